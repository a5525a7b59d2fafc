package org.lordelio.sessionpool.api.service.sessionpool;

import java.util.List;

import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;

/**
 * The session pool's connections to its servers, by URL and by server id. Handed in by the
 * session pool program.
 */
public interface SessionPool2ServerConnector {

    /**
     * Links a URL to a server id so sendByServerId can reach that connection.
     */
    void setConnectionServerId(String serverUrl, String serverId);

    void disconnect(String serverUrl, String reason);

    void send(SessionPoolFrameMsgIn msg, String serverUrl);

    void sendBroadcast(SessionPoolFrameMsgIn msg);

    void sendByServerId(SessionPoolFrameMsgIn msg, String serverId);

    void forceReloadConnectedServers();

    List<String> getConnectedServerIds();

}
