/*
 * Creates threads that share one daemon flag and are named from a fixed prefix plus a counter kept
 * per factory instance.
 */
package org.lordelio.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after their service, numbered from 1.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String name;
    private final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    private NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    public static NamedThreadFactory getInstance(String name, boolean daemon) {
        return new NamedThreadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable r) {
        // The first thread is named prefix-1, and the atomic counter keeps names distinct when
        // threads are made concurrently.
        Thread t = new Thread(r, name + "-" + count.incrementAndGet());
        t.setDaemon(daemon);
        return t;
    }

}
