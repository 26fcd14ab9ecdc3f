package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.a.g;

import javax.a.c_2;

/**
 * Factory that builds a UserAppLoader from four providers, fetching each one again on every get.
 */
public final class UserAppLoaderFactory implements g<UserAppLoader> {
    private final c_2<App> appProvider;

    private final c_2<AppPackageCache> appInfoCacheProvider;

    private final c_2<TaskExecutor> taskExecutorProvider;

    private final c_2<SchedulerProvider> schedulerProvider;

    public UserAppLoaderFactory(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public UserAppLoader get() {
        // A new loader is built on each call.
        return provideInstance(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Calls get on each provider in constructor order and passes the results straight through.
     */
    public static UserAppLoader provideInstance(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new UserAppLoader(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static UserAppLoaderFactory create(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new UserAppLoaderFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Builds a loader directly from ready instances, with no provider lookup.
     */
    public static UserAppLoader newInstance(App app, AppPackageCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new UserAppLoader(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
