package org.lordelio.sessionpool.api.service.sessionpool;

/**
 * The session pool's id and limits. Handed in by the session pool program.
 */
public interface SessionPoolInfo {

    String getId();

    boolean isIdleAllowed();

    int getMaxInstances();

    int getMaxIdleInstances();

}
