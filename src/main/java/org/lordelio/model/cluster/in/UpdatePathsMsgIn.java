package org.lordelio.model.cluster.in;

import java.util.List;

public class UpdatePathsMsgIn {

    /**
     * The list is kept as passed, not copied; it may be null.
     */
    private List<String> paths;

    public UpdatePathsMsgIn() {
    }

    public UpdatePathsMsgIn(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

}
