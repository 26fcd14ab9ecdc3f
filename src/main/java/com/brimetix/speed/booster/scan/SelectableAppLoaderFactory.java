/*
 * Dagger factory that builds SelectableAppLoader from four providers: app, package cache, task
 * executor and scheduler provider. get() delegates to provideInstance, which resolves every
 * provider at call time and invokes the package-private constructor, so each get() returns a new
 * loader. create wraps the providers in a new factory. newInstance bypasses providers and takes
 * resolved dependencies directly, for callers that already hold them.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectableAppLoaderFactory implements Factory<SelectableAppLoader> {
    /**
     * Providers stay unresolved until get() or provideInstance calls them.
     */
    private final Provider<App> appProvider;

    private final Provider<AppPackageCache> appInfoCacheProvider;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public SelectableAppLoaderFactory(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SelectableAppLoader get() {
        return provideInstance(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    public static SelectableAppLoader provideInstance(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Arguments must follow the constructor order: app, cache, executor, scheduler provider.
        return new SelectableAppLoader(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static SelectableAppLoaderFactory create(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SelectableAppLoaderFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    public static SelectableAppLoader newInstance(App app, AppPackageCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        // Same construction as provideInstance, using instances the caller has already resolved.
        return new SelectableAppLoader(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
