package org.lordelio.sessionpool.api.service.sessionpool;

/**
 * Whether instances outlive a restart of the session pool, where their descriptors are kept and
 * the timeouts in milliseconds. Handed in by the session pool program.
 */
public interface InstanceResilience {

    boolean isEnabled();

    String getDescriptorsDir();

    /**
     * For example, 30000 means thirty seconds.
     */
    long getInstanceTimeout();

    long getSessionPoolTimeout();

}
