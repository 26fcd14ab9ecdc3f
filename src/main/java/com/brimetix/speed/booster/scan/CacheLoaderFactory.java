/*
 * Creates CacheLoader instances for dependency injection from five Providers. The constructor only
 * stores the providers. get goes through buildLoader and newCacheLoader, which resolve each
 * provider at call time, so every call builds a new CacheLoader. provideCacheLoader takes
 * dependencies that are already resolved, and create is a static wrapper around the constructor.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * CacheLoader.
 */
public final class CacheLoaderFactory implements Factory {
    private final Provider<App> appProvider;
    private final Provider<AppPackageCache> labelCacheProvider;
    private final Provider<CacheItemMapper> appInfoMapProvider;
    private final Provider<TaskExecutor> ioSchedulerProvider;
    private final Provider<SchedulerProvider> mainSchedulerProvider;

    /**
     * Holds the providers without calling them, so nothing is created until a loader is requested.
     */
    public CacheLoaderFactory(
            Provider<App> appProvider,
            Provider<AppPackageCache> labelCacheProvider,
            Provider<CacheItemMapper> appInfoMapProvider,
            Provider<TaskExecutor> ioSchedulerProvider,
            Provider<SchedulerProvider> mainSchedulerProvider) {
        this.appProvider = appProvider;
        this.labelCacheProvider = labelCacheProvider;
        this.appInfoMapProvider = appInfoMapProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // Delegates to buildLoader, so each call returns a new CacheLoader rather than a cached
        // instance.
        return buildLoader();
    }

    public CacheLoader buildLoader() {
        return newCacheLoader(appProvider, labelCacheProvider, appInfoMapProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static CacheLoader newCacheLoader(Provider<App> appProvider,
                                             Provider<AppPackageCache> labelCacheProvider,
                                             Provider<CacheItemMapper> appInfoMapProvider,
                                             Provider<TaskExecutor> ioSchedulerProvider,
                                             Provider<SchedulerProvider> mainSchedulerProvider) {
        // Calls get once on each provider, in argument order, and passes the results to the
        // package-private CacheLoader constructor, which this class can reach because it shares
        // the package.
        return new CacheLoader(appProvider.get(), labelCacheProvider.get(), appInfoMapProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static CacheLoaderFactory create(Provider<App> appProvider,
                                            Provider<AppPackageCache> labelCacheProvider,
                                            Provider<CacheItemMapper> appInfoMapProvider,
                                            Provider<TaskExecutor> ioSchedulerProvider,
                                            Provider<SchedulerProvider> mainSchedulerProvider) {
        // Gives the same result as calling the constructor with the same five providers.
        return new CacheLoaderFactory(appProvider, labelCacheProvider, appInfoMapProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static CacheLoader provideCacheLoader(App app,
                                                 AppPackageCache labelCache,
                                                 CacheItemMapper appInfoMap,
                                                 TaskExecutor ioExecutor,
                                                 SchedulerProvider mainExecutor) {
        // Builds directly from dependencies the caller has already resolved, without using any
        // provider.
        return new CacheLoader(app, labelCache, appInfoMap, ioExecutor, mainExecutor);
    }
}
