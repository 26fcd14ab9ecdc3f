/*
 * Supplies UsageStatsTask instances through a dagger Factory. get() reads all four providers and
 * builds a new task each time, with nothing kept between calls. create wraps the providers, and
 * newInstance builds from supplied values without consulting any provider.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.util.AppPackageCache;

public final class UsageStatsTask_Factory implements dagger.internal.Factory<UsageStatsTask> {
    private final javax.inject.Provider<App> appProvider;

    private final javax.inject.Provider<AppPackageCache> utilProvider;

    private final javax.inject.Provider<TaskExecutor> schedulerProvider;

    private final javax.inject.Provider<SchedulerProvider> executorProvider;

    @Override
    public UsageStatsTask get() {
        return provideInstance(appProvider, utilProvider, schedulerProvider, executorProvider);
    }

    public UsageStatsTask_Factory(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppPackageCache> utilProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> executorProvider) {
        this.appProvider = appProvider;
        this.utilProvider = utilProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Arguments follow the constructor order: app, then the AppPackageCache. After them come the
     * TaskExecutor held in schedulerProvider and the SchedulerProvider held in executorProvider,
     * which BaseUseCase uses to subscribe and to observe respectively.
     */
    public static UsageStatsTask provideInstance(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppPackageCache> utilProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> executorProvider) {
        return new UsageStatsTask(appProvider.get(), utilProvider.get(), schedulerProvider.get(), executorProvider.get());
    }

    public static UsageStatsTask_Factory create(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppPackageCache> utilProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> executorProvider) {
        return new UsageStatsTask_Factory(appProvider, utilProvider, schedulerProvider, executorProvider);
    }

    public static UsageStatsTask newInstance(App app, AppPackageCache util, TaskExecutor executor, SchedulerProvider scheduler) {
        return new UsageStatsTask(app, util, executor, scheduler);
    }
}
