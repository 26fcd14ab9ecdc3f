package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.a.g;

import javax.a.c_2;

/**
 * Factory that builds a JunkFileScanner from four providers, fetching each one again on every get.
 */
public final class JunkFileScannerFactory implements g<JunkFileScanner> {
    private final c_2<App> appProvider;

    private final c_2<AppPackageCache> appInfoCacheProvider;

    private final c_2<TaskExecutor> taskExecutorProvider;

    private final c_2<SchedulerProvider> schedulerProvider;

    public JunkFileScannerFactory(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public JunkFileScanner get() {
        // A new scanner is built on each call, so scan state held in its lists is not shared
        // between calls.
        return provideInstance(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Calls get on each provider in constructor order and passes the results straight through.
     */
    public static JunkFileScanner provideInstance(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new JunkFileScanner(appProvider.get(), appInfoCacheProvider.get(), taskExecutorProvider.get(), schedulerProvider.get());
    }

    public static JunkFileScannerFactory create(c_2<App> appProvider, c_2<AppPackageCache> appInfoCacheProvider, c_2<TaskExecutor> taskExecutorProvider, c_2<SchedulerProvider> schedulerProvider) {
        return new JunkFileScannerFactory(appProvider, appInfoCacheProvider, taskExecutorProvider, schedulerProvider);
    }

    /**
     * Builds a scanner directly from ready instances, with no provider lookup.
     */
    public static JunkFileScanner newInstance(App app, AppPackageCache appInfoCache, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new JunkFileScanner(app, appInfoCache, taskExecutor, schedulerProvider);
    }
}
