package com.quarotro.wholesale.page.print;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs printer work (connecting, probing, sending print data) off the main thread. A task never
 * waits for another: a probe can hold its thread for seconds.
 */
public class ThreadPool {

    private static ThreadPool threadPool;

    private final ThreadPoolExecutor executor;

    private ThreadPool() {
        executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static ThreadPool getInstantiation() {
        if (threadPool == null) {
            synchronized (ThreadPool.class) {
                if (threadPool == null) {
                    threadPool = new ThreadPool();
                }
            }
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
