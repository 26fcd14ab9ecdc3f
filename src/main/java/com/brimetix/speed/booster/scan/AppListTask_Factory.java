/*
 * Supplies AppListTask instances through a dagger Factory, holding the five providers from
 * construction on. Each get() call asks every provider for a value and builds a new AppListTask
 * from them, so nothing is cached between calls. create wraps the providers into a factory, while
 * newInstance takes ready values and skips the providers entirely.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.AppItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

public final class AppListTask_Factory implements dagger.internal.Factory<AppListTask> {
    private final javax.inject.Provider<App> appProvider;

    private final javax.inject.Provider<AppPackageCache> utilProvider;

    private final javax.inject.Provider<AppItemMapper> mapperProvider;

    private final javax.inject.Provider<TaskExecutor> schedulerProvider;

    private final javax.inject.Provider<SchedulerProvider> mainProvider;

    @Override
    public AppListTask get() {
        return provideInstance(appProvider, utilProvider, mapperProvider, schedulerProvider, mainProvider);
    }

    public AppListTask_Factory(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppPackageCache> utilProvider, javax.inject.Provider<AppItemMapper> mapperProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> mainProvider) {
        this.appProvider = appProvider;
        this.utilProvider = utilProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainProvider = mainProvider;
    }

    /**
     * Providers are read in constructor order: app, the AppPackageCache used as label cache, and
     * the mapper. Next come the TaskExecutor held in schedulerProvider and the SchedulerProvider
     * held in mainProvider, which BaseUseCase uses to subscribe and to observe respectively.
     */
    public static AppListTask provideInstance(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppPackageCache> utilProvider, javax.inject.Provider<AppItemMapper> mapperProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> mainProvider) {
        return new AppListTask(appProvider.get(), utilProvider.get(), mapperProvider.get(), schedulerProvider.get(), mainProvider.get());
    }

    public static AppListTask_Factory create(javax.inject.Provider<App> appProvider, javax.inject.Provider<AppPackageCache> utilProvider, javax.inject.Provider<AppItemMapper> mapperProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> mainProvider) {
        return new AppListTask_Factory(appProvider, utilProvider, mapperProvider, schedulerProvider, mainProvider);
    }

    /**
     * No provider is consulted; the caller's values go straight into the constructor in the same
     * order.
     */
    public static AppListTask newInstance(App app, AppPackageCache util, AppItemMapper mapper, TaskExecutor executor, SchedulerProvider scheduler) {
        return new AppListTask(app, util, mapper, executor, scheduler);
    }
}
