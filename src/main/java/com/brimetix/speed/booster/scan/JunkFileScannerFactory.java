/*
 * Dagger factory that builds JunkFileScanner from four providers: app, package cache, task
 * executor and scheduler provider. get() delegates to provideInstance, which resolves each
 * provider at that moment and calls the package-private constructor. Each get() therefore yields a
 * new scanner that starts with its own empty path lists. create wraps the providers in a new
 * factory, and newInstance takes already-resolved dependencies and never touches a provider.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JunkFileScannerFactory implements Factory<JunkFileScanner> {
    /**
     * Held unresolved until get() or provideInstance asks for a value.
     */
    private final Provider<App> appProvider;

    private final Provider<AppPackageCache> appInfoCacheProvider;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public JunkFileScannerFactory(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public JunkFileScanner get() {
        return provideInstance(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    public static JunkFileScanner provideInstance(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Argument order must match the constructor: app, cache, executor, scheduler provider.
        return new JunkFileScanner(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static JunkFileScannerFactory create(Provider<App> appProvider, Provider<AppPackageCache> appInfoCacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new JunkFileScannerFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    public static JunkFileScanner newInstance(App app, AppPackageCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        // Direct construction with ready instances; it does the same as provideInstance without
        // the provider lookups.
        return new JunkFileScanner(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
