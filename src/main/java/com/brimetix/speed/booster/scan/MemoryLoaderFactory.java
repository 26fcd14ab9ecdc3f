/*
 * Creates MemoryLoader instances for dependency injection from five Providers. The constructor
 * only keeps the providers. get passes through buildLoader to newMemoryLoader, which resolves each
 * provider at call time, so every call returns a new MemoryLoader. provideMemoryLoader builds from
 * instances that are already resolved, and create is a static wrapper around the constructor.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.ProcessItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * MemoryLoader.
 */
public final class MemoryLoaderFactory implements Factory {
    private final Provider<App> appProvider;
    private final Provider<AppPackageCache> labelCacheProvider;
    private final Provider<ProcessItemMapper> processMapProvider;
    private final Provider<TaskExecutor> ioSchedulerProvider;
    private final Provider<SchedulerProvider> mainSchedulerProvider;

    /**
     * Stores the providers without calling get, so no dependency is created before a loader is
     * requested.
     */
    public MemoryLoaderFactory(Provider<App> appProvider, Provider<AppPackageCache> labelCacheProvider,
                               Provider<ProcessItemMapper> processMapProvider,
                               Provider<TaskExecutor> ioSchedulerProvider,
                               Provider<SchedulerProvider> mainSchedulerProvider) {
        this.appProvider = appProvider;
        this.labelCacheProvider = labelCacheProvider;
        this.processMapProvider = processMapProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // Delegates to buildLoader, so each call returns a new MemoryLoader rather than one shared
        // instance.
        return buildLoader();
    }

    public MemoryLoader buildLoader() {
        return newMemoryLoader(appProvider, labelCacheProvider, processMapProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static MemoryLoader newMemoryLoader(Provider<App> appProvider,
                                               Provider<AppPackageCache> labelCacheProvider,
                                               Provider<ProcessItemMapper> processMapProvider,
                                               Provider<TaskExecutor> ioSchedulerProvider,
                                               Provider<SchedulerProvider> mainSchedulerProvider) {
        // Calls get once on each provider, in argument order, and passes the results to the
        // package-private MemoryLoader constructor, which is reachable because this class shares
        // its package.
        return new MemoryLoader(appProvider.get(), labelCacheProvider.get(), processMapProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static MemoryLoaderFactory create(Provider<App> appProvider,
                                             Provider<AppPackageCache> labelCacheProvider,
                                             Provider<ProcessItemMapper> processMapProvider,
                                             Provider<TaskExecutor> ioSchedulerProvider,
                                             Provider<SchedulerProvider> mainSchedulerProvider) {
        // Gives the same result as calling the constructor with the same five providers.
        return new MemoryLoaderFactory(appProvider, labelCacheProvider, processMapProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static MemoryLoader provideMemoryLoader(App app,
                                                   AppPackageCache labelCache,
                                                   ProcessItemMapper processMap,
                                                   TaskExecutor ioExecutor,
                                                   SchedulerProvider mainExecutor) {
        // Builds directly from dependencies the caller already holds, without using any provider.
        return new MemoryLoader(app, labelCache, processMap, ioExecutor, mainExecutor);
    }
}
