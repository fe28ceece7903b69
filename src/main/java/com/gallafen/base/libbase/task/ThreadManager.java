/*
 * Lazily creates one fixed pool with the larger of two threads or one per processor. A new pool is
 * made if the old one was shut down. The method is synchronized so concurrent first calls share
 * one pool.
 */
package com.gallafen.base.libbase.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One shared pool for background work. */
public class ThreadManager {
    private static ExecutorService threadPool;

    public static synchronized ExecutorService getThreadPool() {
        if (threadPool == null || threadPool.isShutdown()) {
            threadPool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return threadPool;
    }
}
