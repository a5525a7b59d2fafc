/*
 * Names the two kinds of endpoint a data transfer message can go to or come from.
 */
package org.lordelio.model.common;

public enum DataTransferTarget {
    server,
    sessionPool
}
