package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.a.g;

import javax.a.c_2;

/**
 * Factory that builds an AppDetailsLoader from five providers, fetching each one again on every
 * get.
 */
public final class AppDetailsLoaderFactory implements g<AppDetailsLoader> {
    private final c_2<App> appProvider;

    private final c_2<AppPackageCache> appInfoCacheProvider;

    private final c_2<CacheItemMapper> appMapperProvider;

    private final c_2<TaskExecutor> taskExecutorProvider;

    private final c_2<SchedulerProvider> schedulerProvider;

    public AppDetailsLoaderFactory(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<CacheItemMapper> appMapperProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.appMapperProvider = appMapperProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AppDetailsLoader get() {
        // A new loader is built on each call.
        return provideInstance(appProvider, appInfoCacheProvider, appMapperProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Calls get on each provider in constructor order, with the mapper third, matching the
     * constructor.
     */
    public static AppDetailsLoader provideInstance(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<CacheItemMapper> appMapperProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new AppDetailsLoader(appProvider.get(), appInfoCacheProvider.get(), appMapperProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static AppDetailsLoaderFactory create(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<CacheItemMapper> appMapperProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new AppDetailsLoaderFactory(appProvider, appInfoCacheProvider, appMapperProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Builds a loader directly from ready instances, with no provider lookup.
     */
    public static AppDetailsLoader newInstance(App app, AppPackageCache appInfoCache, CacheItemMapper appMapper, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new AppDetailsLoader(app, appInfoCache, appMapper, taskExecutor, schedulerProvider);
    }
}
