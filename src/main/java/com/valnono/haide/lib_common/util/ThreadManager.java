package com.valnono.haide.lib_common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务线程池，整个进程共用一个
 */
public class ThreadManager {

    private static ExecutorService sThreadPollProxy;

    public static synchronized ExecutorService getThreadPollProxy() {
        if (sThreadPollProxy == null) {
            int cpuCount = Runtime.getRuntime().availableProcessors();
            // Idle threads above the core size end after 60 s; tasks wait in an unbounded queue,
            // so only the core threads ever run.
            sThreadPollProxy = new ThreadPoolExecutor(cpuCount + 1, cpuCount * 2 + 1,
                    60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return sThreadPollProxy;
    }
}
