/*
 * Gives every caller the Android main-thread scheduler; @Singleton and the injectable constructor
 * let Dagger build one instance and share it within its scope.
 */
package com.brimetix.speed.booster.feature.impl;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.brimetix.speed.booster.feature.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SchedulerProviderImpl implements SchedulerProvider {

    @Inject
    SchedulerProviderImpl() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
