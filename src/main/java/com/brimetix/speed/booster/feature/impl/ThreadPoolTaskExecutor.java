/*
 * Runs submitted tasks on one thread pool whose threads are named by a counter.
 */
package com.brimetix.speed.booster.feature.impl;

import androidx.annotation.NonNull;

import com.brimetix.speed.booster.feature.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadPoolTaskExecutor implements TaskExecutor {

    /**
     * The queue is unbounded, so the pool stays at its 3 core threads and never grows toward 5;
     * extra tasks wait in the queue, and the 10-second keep-alive only affects threads above the
     * core size.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory());

    @Inject
    ThreadPoolTaskExecutor() {
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        /**
         * Example: the first three threads are named android_0, android_1 and android_2.
         */
        private int counter = 0;
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "android_"+ (counter++));
        }
    }

}
