package com.quarotro.wholesale.page.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the shared-print pushes one after another on a background thread, in the order they were
 * added.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager threadPoolManager;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (threadPoolManager == null) {
            synchronized (ThreadPoolManager.class) {
                if (threadPoolManager == null) {
                    threadPoolManager = new ThreadPoolManager();
                }
            }
        }
        return threadPoolManager;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
