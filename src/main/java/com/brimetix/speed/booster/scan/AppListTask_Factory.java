package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.AppItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

/**
 * Dagger factory; each get() builds a new AppListTask from its five providers.
 */
public final class AppListTask_Factory implements dagger.a.g<AppListTask> {
    private final javax.a.c_2<App> appProvider;

    private final javax.a.c_2<AppPackageCache> utilProvider;

    private final javax.a.c_2<AppItemMapper> mapperProvider;

    /**
     * Holds the TaskExecutor used to subscribe; mainProvider supplies the observing scheduler.
     */
    private final javax.a.c_2<TaskExecutor> schedulerProvider;

    private final javax.a.c_2<SchedulerProvider> mainProvider;

    @Override
    public AppListTask get() {
        return provideInstance(appProvider, utilProvider, mapperProvider, schedulerProvider, mainProvider);
    }

    public AppListTask_Factory(javax.a.c_2<App> appProvider, javax.a.c_2<AppPackageCache> utilProvider, javax.a.c_2<AppItemMapper> mapperProvider, javax.a.c_2<TaskExecutor> schedulerProvider, javax.a.c_2<SchedulerProvider> mainProvider) {
        this.appProvider = appProvider;
        this.utilProvider = utilProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainProvider = mainProvider;
    }

    public static AppListTask provideInstance(javax.a.c_2<App> appProvider, javax.a.c_2<AppPackageCache> utilProvider, javax.a.c_2<AppItemMapper> mapperProvider, javax.a.c_2<TaskExecutor> schedulerProvider, javax.a.c_2<SchedulerProvider> mainProvider) {
        // Argument order must match the AppListTask constructor: app, cache, mapper, executor,
        // scheduler provider.
        return new AppListTask(appProvider.get(), utilProvider.get(), mapperProvider.get(), schedulerProvider.get(), mainProvider.get());
    }

    public static AppListTask_Factory create(javax.a.c_2<App> appProvider, javax.a.c_2<AppPackageCache> utilProvider, javax.a.c_2<AppItemMapper> mapperProvider, javax.a.c_2<TaskExecutor> schedulerProvider, javax.a.c_2<SchedulerProvider> mainProvider) {
        return new AppListTask_Factory(appProvider, utilProvider, mapperProvider, schedulerProvider, mainProvider);
    }

    public static AppListTask newInstance(App app, AppPackageCache util, AppItemMapper mapper, TaskExecutor executor, SchedulerProvider scheduler) {
        return new AppListTask(app, util, mapper, executor, scheduler);
    }
}
