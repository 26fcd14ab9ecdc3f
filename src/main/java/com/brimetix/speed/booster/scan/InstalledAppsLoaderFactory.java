package com.brimetix.speed.booster.scan;

import android.content.Context;

import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.a.g;

import javax.a.c_2;

/**
 * A factory for {@link InstalledAppsLoader}.
 */
public final class InstalledAppsLoaderFactory implements g {
  /**
   * Each provider is resolved anew every time a loader is created.
   */
  private final c_2<Context> contextProvider;

  private final c_2<CacheItemMapper> modelMapperProvider;

  private final c_2<TaskExecutor> taskExecutorProvider;

  private final c_2<SchedulerProvider> schedulerProvider;

  private final c_2<AppPackageCache> labelCacheProvider;

  private final c_2<AppSettings> settingsProvider;

  /**
   * Holds the providers only. Nothing is resolved until get or createLoader is called.
   */
  public InstalledAppsLoaderFactory(
      c_2<Context> contextProvider,
      c_2<CacheItemMapper> modelMapperProvider,
      c_2<TaskExecutor> taskExecutorProvider,
      c_2<SchedulerProvider> schedulerProvider,
      c_2<AppPackageCache> labelCacheProvider,
      c_2<AppSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return createLoader();
  }

  public InstalledAppsLoader createLoader() {
    return provideInstance(
        contextProvider,
        modelMapperProvider,
        taskExecutorProvider,
        schedulerProvider,
        labelCacheProvider,
        settingsProvider);
  }

  /**
   * Resolves each provider once, in constructor parameter order, and passes the results to the
   * constructor.
   */
  public static InstalledAppsLoader provideInstance(
          c_2<Context> contextProvider,
          c_2<CacheItemMapper> modelMapperProvider,
          c_2<TaskExecutor> taskExecutorProvider,
          c_2<SchedulerProvider> schedulerProvider,
          c_2<AppPackageCache> labelCacheProvider,
          c_2<AppSettings> settingsProvider) {
    return new InstalledAppsLoader(
      contextProvider.get(),
      modelMapperProvider.get(),
      taskExecutorProvider.get(),
      schedulerProvider.get(),
      labelCacheProvider.get(),
      settingsProvider.get());
  }

  public static InstalledAppsLoaderFactory newFactory(
      c_2<Context> contextProvider,
      c_2<CacheItemMapper> modelMapperProvider,
      c_2<TaskExecutor> taskExecutorProvider,
      c_2<SchedulerProvider> schedulerProvider,
      c_2<AppPackageCache> labelCacheProvider,
      c_2<AppSettings> settingsProvider) {
    return new InstalledAppsLoaderFactory(
        contextProvider,
        modelMapperProvider,
        taskExecutorProvider,
        schedulerProvider,
        labelCacheProvider,
        settingsProvider);
  }

  /**
   * Builds a loader directly from already-resolved dependencies, without going through providers.
   */
  public static InstalledAppsLoader newInstance(
      Context context,
      CacheItemMapper modelMapper,
      TaskExecutor taskExecutor,
      SchedulerProvider schedulerProvider,
      AppPackageCache labelCache,
      AppSettings settings) {
    return new InstalledAppsLoader(
        context, modelMapper, taskExecutor, schedulerProvider, labelCache, settings);
  }
}
