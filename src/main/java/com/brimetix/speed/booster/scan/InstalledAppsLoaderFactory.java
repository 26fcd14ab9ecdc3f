/*
 * A Dagger factory that builds a new InstalledAppsLoader from six providers. get and createLoader
 * take one value from each provider per call and pass them to the constructor in its parameter
 * order, so each call yields a fresh loader. newFactory wraps the providers, and newInstance skips
 * them and takes ready values.
 */
package com.brimetix.speed.booster.scan;

import android.content.Context;

import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link InstalledAppsLoader}.
 */
public final class InstalledAppsLoaderFactory implements Factory {
  /**
   * Providers are stored, not resolved, so nothing is fetched until a loader is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CacheItemMapper> modelMapperProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPackageCache> labelCacheProvider;

  private final Provider<AppSettings> settingsProvider;

  public InstalledAppsLoaderFactory(
      Provider<Context> contextProvider,
      Provider<CacheItemMapper> modelMapperProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPackageCache> labelCacheProvider,
      Provider<AppSettings> settingsProvider) {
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
    // Delegates to the static builder so the instance path and the static path build loaders the
    // same way.
    return provideInstance(
        contextProvider,
        modelMapperProvider,
        taskExecutorProvider,
        schedulerProvider,
        labelCacheProvider,
        settingsProvider);
  }

  public static InstalledAppsLoader provideInstance(
          Provider<Context> contextProvider,
          Provider<CacheItemMapper> modelMapperProvider,
          Provider<TaskExecutor> taskExecutorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<AppPackageCache> labelCacheProvider,
          Provider<AppSettings> settingsProvider) {
    // Each provider's get is called once here, so a provider that returns new objects gives each
    // loader its own. The argument order follows the loader constructor exactly.
    return new InstalledAppsLoader(
      contextProvider.get(),
      modelMapperProvider.get(),
      taskExecutorProvider.get(),
      schedulerProvider.get(),
      labelCacheProvider.get(),
      settingsProvider.get());
  }

  /**
   * Only stores the providers; no loader is created until get or createLoader runs.
   */
  public static InstalledAppsLoaderFactory newFactory(
      Provider<Context> contextProvider,
      Provider<CacheItemMapper> modelMapperProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPackageCache> labelCacheProvider,
      Provider<AppSettings> settingsProvider) {
    return new InstalledAppsLoaderFactory(
        contextProvider,
        modelMapperProvider,
        taskExecutorProvider,
        schedulerProvider,
        labelCacheProvider,
        settingsProvider);
  }

  /**
   * Builds a loader directly from ready values, for callers that already hold the dependencies.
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
