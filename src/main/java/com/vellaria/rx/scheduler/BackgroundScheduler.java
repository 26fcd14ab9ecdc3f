package com.vellaria.rx.scheduler;

import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * One shared background thread for work taken off the main thread.
 */
public final class BackgroundScheduler {

    private static final Scheduler SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    }));

    private BackgroundScheduler() {
    }

    public static Scheduler get() {
        return SCHEDULER;
    }
}
