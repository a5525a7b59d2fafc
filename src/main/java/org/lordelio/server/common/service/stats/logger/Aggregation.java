/*
 * Enumerates five aggregation kinds: sum, average, average per second, minimum, maximum.
 */
package org.lordelio.server.common.service.stats.logger;

public enum Aggregation {
    SUM, AVG, AVG_PER_SEC, MIN, MAX
}
