package org.lordelio.model.cluster.in;

import java.util.List;

public class UpdateServersMsgIn {

    /**
     * Plain strings, kept as passed without copying; the list may be null.
     */
    private List<String> servers;

    public UpdateServersMsgIn() {
    }

    public UpdateServersMsgIn(List<String> servers) {
        this.servers = servers;
    }

    public List<String> getServers() {
        return servers;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }

}
