/*
 * Lists the three kinds of data a transfer can carry.
 */
package org.lordelio.model.common;

public enum DataTransferType {
    logs,
    recording,
    threadDump
}
