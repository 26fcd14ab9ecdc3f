/*
 * Creates AppLoader instances for dependency injection from five Providers. The constructor only
 * stores the providers. get and buildLoader resolve them through newAppLoader at call time, so
 * every call builds a new AppLoader. provideAppLoader skips the providers and takes dependencies
 * that are already resolved.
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
 * AppLoader.
 */
public final class AppLoaderFactory implements Factory {
    private final Provider<App> appProvider;
    private final Provider<AppPackageCache> labelCacheProvider;
    private final Provider<CacheItemMapper> appIconMapProvider;
    private final Provider<TaskExecutor> ioSchedulerProvider;
    private final Provider<SchedulerProvider> mainSchedulerProvider;

    /**
     * Stores the providers without calling get on any of them, so no dependency is created until a
     * loader is requested.
     */
    public AppLoaderFactory(
            Provider<App> appProvider,
            Provider<AppPackageCache> labelCacheProvider,
            Provider<CacheItemMapper> appIconMapProvider,
            Provider<TaskExecutor> ioSchedulerProvider,
            Provider<SchedulerProvider> mainSchedulerProvider) {
        this.appProvider = appProvider;
        this.labelCacheProvider = labelCacheProvider;
        this.appIconMapProvider = appIconMapProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // Delegates to buildLoader, so each call returns a new AppLoader rather than a cached one.
        return buildLoader();
    }

    public AppLoader buildLoader() {
        return newAppLoader(appProvider, labelCacheProvider, appIconMapProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static AppLoader newAppLoader(Provider<App> appProvider,
                                         Provider<AppPackageCache> labelCacheProvider,
                                         Provider<CacheItemMapper> appIconMapProvider,
                                         Provider<TaskExecutor> ioSchedulerProvider,
                                         Provider<SchedulerProvider> mainSchedulerProvider) {
        // Calls get once on each provider, in constructor argument order, and passes the results
        // to the package-private AppLoader constructor. That constructor is reachable because this
        // class shares its package.
        return new AppLoader(appProvider.get(), labelCacheProvider.get(), appIconMapProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static AppLoaderFactory create(Provider<App> appProvider,
                                          Provider<AppPackageCache> labelCacheProvider,
                                          Provider<CacheItemMapper> appIconMapProvider,
                                          Provider<TaskExecutor> ioSchedulerProvider,
                                          Provider<SchedulerProvider> mainSchedulerProvider) {
        // Static entry point that gives the same result as calling the constructor with the same
        // five providers.
        return new AppLoaderFactory(appProvider, labelCacheProvider, appIconMapProvider, ioSchedulerProvider, mainSchedulerProvider);
    }

    public static AppLoader provideAppLoader(App app,
                                             AppPackageCache labelCache,
                                             CacheItemMapper appIconMap,
                                             TaskExecutor ioExecutor,
                                             SchedulerProvider mainExecutor) {
        // Takes dependencies that are already resolved, for callers that hold the instances
        // themselves rather than providers.
        return new AppLoader(app, labelCache, appIconMap, ioExecutor, mainExecutor);
    }
}
