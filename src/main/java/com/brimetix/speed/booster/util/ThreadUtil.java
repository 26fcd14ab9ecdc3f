package com.brimetix.speed.booster.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a shared background thread pool.
 */
public final class ThreadUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadUtil() {
    }

    /**
     * Posts the task to the main thread; it runs after the current main-thread work, never inline.
     */
    public static void runOnMainThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    /**
     * Posts the task to the main thread to run after the given delay in milliseconds.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN_HANDLER.postDelayed(task, delayMillis);
    }

    /**
     * Runs the task on a background thread.
     */
    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }
}
