/*
 * A Dagger factory that builds a new RunningAppsLoader from five providers on each get or
 * createLoader call. newFactory stores the providers, and newInstance takes ready values. It sits
 * in the same package as the loader, whose constructor is package-private.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.ProcessItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link RunningAppsLoader}.
 */
public final class RunningAppsLoaderFactory implements Factory {
  private final Provider<App> appProvider;

  private final Provider<AppPackageCache> labelCacheProvider;

  private final Provider<ProcessItemMapper> modelMapperProvider;

  /**
   * selectionStoreProvider supplies the TaskExecutor and sortModeProvider the SchedulerProvider,
   * filling the loader constructor's fourth and fifth parameters.
   */
  private final Provider<TaskExecutor> selectionStoreProvider;

  private final Provider<SchedulerProvider> sortModeProvider;

  public RunningAppsLoaderFactory(
      Provider<App> appProvider,
      Provider<AppPackageCache> labelCacheProvider,
      Provider<ProcessItemMapper> modelMapperProvider,
      Provider<TaskExecutor> selectionStoreProvider,
      Provider<SchedulerProvider> sortModeProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.selectionStoreProvider = selectionStoreProvider;
    this.sortModeProvider = sortModeProvider;
  }

  @Override
  public Object get() {
    // Returns Object because Factory is used as a raw type; the value is always a new
    // RunningAppsLoader.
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

  public static RunningAppsLoader provideInstance(
          Provider<App> appProvider,
          Provider<AppPackageCache> labelCacheProvider,
          Provider<ProcessItemMapper> modelMapperProvider,
          Provider<TaskExecutor> selectionStoreProvider,
          Provider<SchedulerProvider> sortModeProvider) {
    // Each provider is asked once per loader. Arguments go in constructor order: app, label cache,
    // mapper, task executor, scheduler provider.
    return new RunningAppsLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        modelMapperProvider.get(),
        selectionStoreProvider.get(),
        sortModeProvider.get());
  }

  /**
   * Creates no loader; the providers are only resolved when get or createLoader is later called.
   */
  public static RunningAppsLoaderFactory newFactory(
      Provider<App> appProvider,
      Provider<AppPackageCache> labelCacheProvider,
      Provider<ProcessItemMapper> modelMapperProvider,
      Provider<TaskExecutor> selectionStoreProvider,
      Provider<SchedulerProvider> sortModeProvider) {
    return new RunningAppsLoaderFactory(
        appProvider,
        labelCacheProvider,
        modelMapperProvider,
        selectionStoreProvider,
        sortModeProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor.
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
