package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.a.g;

import javax.a.c_2;

/**
 * Factory that builds a SelectableAppLoader from four providers, fetching each one again on every
 * get.
 */
public final class SelectableAppLoaderFactory implements g<SelectableAppLoader> {
    private final c_2<App> appProvider;

    private final c_2<AppPackageCache> appInfoCacheProvider;

    private final c_2<TaskExecutor> taskExecutorProvider;

    private final c_2<SchedulerProvider> schedulerProvider;

    public SelectableAppLoaderFactory(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SelectableAppLoader get() {
        // A new loader is built on each call.
        return provideInstance(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Calls get on each provider in constructor order and passes the results straight through.
     */
    public static SelectableAppLoader provideInstance(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new SelectableAppLoader(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static SelectableAppLoaderFactory create(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new SelectableAppLoaderFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Builds a loader directly from ready instances, with no provider lookup.
     */
    public static SelectableAppLoader newInstance(App app, AppPackageCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new SelectableAppLoader(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
