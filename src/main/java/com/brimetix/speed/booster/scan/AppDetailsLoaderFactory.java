/*
 * Dagger factory that builds AppDetailsLoader from five providers: app, package cache, item
 * mapper, task executor and scheduler provider. get() delegates to provideInstance, which calls
 * get() on each provider at that moment and passes the results to the package-private constructor.
 * Each get() therefore builds a new loader, while the dependencies are as fresh or shared as their
 * providers make them. create wraps the providers in a new factory, and newInstance skips
 * providers entirely and takes already-resolved dependencies. Because it sits in the same package
 * as the loader, it can reach that constructor.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDetailsLoaderFactory implements Factory<AppDetailsLoader> {
    /**
     * Providers are kept unresolved; nothing is fetched from them until get() or provideInstance
     * runs.
     */
    private final Provider<App> appProvider;

    private final Provider<AppPackageCache> appInfoCacheProvider;

    private final Provider<CacheItemMapper> appMapperProvider;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public AppDetailsLoaderFactory(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<CacheItemMapper> appMapperProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.appMapperProvider = appMapperProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AppDetailsLoader get() {
        return provideInstance(appProvider, appInfoCacheProvider, appMapperProvider, taskExecutorProvider, schedulerProvider);
    }

    public static AppDetailsLoader provideInstance(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<CacheItemMapper> appMapperProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Arguments must follow the constructor order: app, cache, mapper, executor, scheduler
        // provider. Swapping the cache and mapper would not compile, but order still matters if
        // two parameters ever share a type.
        return new AppDetailsLoader(appProvider.get(), appInfoCacheProvider.get(), appMapperProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static AppDetailsLoaderFactory create(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<CacheItemMapper> appMapperProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new AppDetailsLoaderFactory(appProvider, appInfoCacheProvider, appMapperProvider, taskExecutorProvider, schedulerProvider);
    }

    public static AppDetailsLoader newInstance(App app, AppPackageCache appInfoCache, CacheItemMapper appMapper, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        // Same construction as provideInstance, but it takes ready instances, so no provider is
        // touched.
        return new AppDetailsLoader(app, appInfoCache, appMapper, taskExecutor, schedulerProvider);
    }
}
