/*
 * Dagger factory that builds UserAppLoader from four providers: app, package cache, task executor
 * and scheduler provider. get() goes through provideInstance, which resolves each provider at call
 * time and invokes the package-private constructor, so every get() returns a new loader. create
 * wraps the providers in a new factory. newInstance takes already-resolved dependencies and skips
 * the providers altogether.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAppLoaderFactory implements Factory<UserAppLoader> {
    /**
     * Kept unresolved; each is asked for a value only when a loader is built.
     */
    private final Provider<App> appProvider;

    private final Provider<AppPackageCache> appInfoCacheProvider;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public UserAppLoaderFactory(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public UserAppLoader get() {
        return provideInstance(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    public static UserAppLoader provideInstance(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Argument order must match the constructor: app, cache, executor, scheduler provider.
        return new UserAppLoader(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static UserAppLoaderFactory create(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new UserAppLoaderFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    public static UserAppLoader newInstance(App app, AppPackageCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        // Builds directly from ready instances, which is equivalent to provideInstance without the
        // provider calls.
        return new UserAppLoader(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
