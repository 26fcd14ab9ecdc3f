/*
 * Hands out one RxJava Scheduler through an interface with no other members.
 */
package com.brimetix.speed.booster.feature;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getScheduler();

}
