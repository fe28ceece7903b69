/*
 * Wraps one executor chosen by type at construction, and execute hands each task straight to it.
 * corePoolSize is used only for FixedThread and is ignored by the other two types.
 */
package com.gallafen.base.libbase.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A pool of the chosen kind; corePoolSize is the thread count of a FixedThread pool. */
public class ThreadPoolUtils {

    public enum Type {
        FixedThread, CachedThread, SingleThread
    }

    private final ExecutorService exec;

    public ThreadPoolUtils(Type type, int corePoolSize) {
        switch (type) {
            case FixedThread:
                exec = Executors.newFixedThreadPool(corePoolSize);
                break;
            case CachedThread:
                exec = Executors.newCachedThreadPool();
                break;
            // default covers SingleThread. A null type throws a NullPointerException at the switch
            // before any pool is made.
            default:
                exec = Executors.newSingleThreadExecutor();
                break;
        }
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }
}
