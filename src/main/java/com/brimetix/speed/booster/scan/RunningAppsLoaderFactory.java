package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.ProcessItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.a.g;

import javax.a.c_2;

/**
 * A factory for {@link RunningAppsLoader}.
 */
public final class RunningAppsLoaderFactory implements g {
  /**
   * The provider names selectionStoreProvider and sortModeProvider hold a TaskExecutor and a
   * SchedulerProvider, as the types show.
   */
  private final c_2<App> appProvider;

  private final c_2<AppPackageCache> labelCacheProvider;

  private final c_2<ProcessItemMapper> modelMapperProvider;

  private final c_2<TaskExecutor> selectionStoreProvider;

  private final c_2<SchedulerProvider> sortModeProvider;

  /**
   * Holds the providers only. They are resolved each time a loader is built.
   */
  public RunningAppsLoaderFactory(
      c_2<App> appProvider,
      c_2<AppPackageCache> labelCacheProvider,
      c_2<ProcessItemMapper> modelMapperProvider,
      c_2<TaskExecutor> selectionStoreProvider,
      c_2<SchedulerProvider> sortModeProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.selectionStoreProvider = selectionStoreProvider;
    this.sortModeProvider = sortModeProvider;
  }

  @Override
  public Object get() {
    return createLoader();
  }

  public RunningAppsLoader createLoader() {
    return provideInstance(
        appProvider,
        labelCacheProvider,
        modelMapperProvider,
        selectionStoreProvider,
        sortModeProvider);
  }

  /**
   * Resolves each provider once and passes the results positionally. The order must match the
   * RunningAppsLoader constructor.
   */
  public static RunningAppsLoader provideInstance(
          c_2<App> appProvider,
          c_2<AppPackageCache> labelCacheProvider,
          c_2<ProcessItemMapper> modelMapperProvider,
          c_2<TaskExecutor> selectionStoreProvider,
          c_2<SchedulerProvider> sortModeProvider) {
    return new RunningAppsLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        modelMapperProvider.get(),
        selectionStoreProvider.get(),
        sortModeProvider.get());
  }

  public static RunningAppsLoaderFactory newFactory(
      c_2<App> appProvider,
      c_2<AppPackageCache> labelCacheProvider,
      c_2<ProcessItemMapper> modelMapperProvider,
      c_2<TaskExecutor> selectionStoreProvider,
      c_2<SchedulerProvider> sortModeProvider) {
    return new RunningAppsLoaderFactory(
        appProvider,
        labelCacheProvider,
        modelMapperProvider,
        selectionStoreProvider,
        sortModeProvider);
  }

  /**
   * Builds a loader directly from already-resolved dependencies, without going through providers.
   */
  public static RunningAppsLoader newInstance(
      App app,
      AppPackageCache labelCache,
      ProcessItemMapper modelMapper,
      TaskExecutor selectionStore,
      SchedulerProvider sortMode) {
    return new RunningAppsLoader(app, labelCache, modelMapper, selectionStore, sortMode);
  }
}
