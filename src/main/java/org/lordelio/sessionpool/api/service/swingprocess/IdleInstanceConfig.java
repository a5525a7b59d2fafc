/*
 * A mutable bean holding a map of per-path idle counts and two int limits. The no-argument
 * constructor leaves the map null and both limits 0. Nothing here checks the counts against the
 * limits or against each other.
 */
package org.lordelio.sessionpool.api.service.swingprocess;

import java.util.Map;

/**
 * How many idle instances to keep for each path, and the limits of the session pool.
 */
public class IdleInstanceConfig {

    /**
     * Keyed by path; the map passed in is stored by reference and the getter returns that same
     * map, so changes through either side show in this object.
     */
    private Map<String, Integer> idleCounts;
    private int maxInstances;
    private int maxIdleInstances;

    public IdleInstanceConfig() {
    }

    /**
     * Takes the values exactly as given; a null map or a negative limit is stored unchanged.
     */
    public IdleInstanceConfig(Map<String, Integer> idleCounts, int maxInstances, int maxIdleInstances) {
        this.idleCounts = idleCounts;
        this.maxInstances = maxInstances;
        this.maxIdleInstances = maxIdleInstances;
    }

    public Map<String, Integer> getIdleCounts() {
        return idleCounts;
    }

    public void setIdleCounts(Map<String, Integer> idleCounts) {
        this.idleCounts = idleCounts;
    }

    public int getMaxInstances() {
        return maxInstances;
    }

    public void setMaxInstances(int maxInstances) {
        this.maxInstances = maxInstances;
    }

    public int getMaxIdleInstances() {
        return maxIdleInstances;
    }

    public void setMaxIdleInstances(int maxIdleInstances) {
        this.maxIdleInstances = maxIdleInstances;
    }

}
