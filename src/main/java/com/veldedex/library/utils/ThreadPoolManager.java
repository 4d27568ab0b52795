/*
 * Runs background tasks on a shared fixed pool of three threads.
 */
package com.veldedex.library.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 说明：后台任务线程池
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager instance = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public void addTask(Runnable task) {
        // When all three threads are busy, extra tasks wait in the pool's unbounded queue and run
        // in order.
        executor.execute(task);
    }
}
