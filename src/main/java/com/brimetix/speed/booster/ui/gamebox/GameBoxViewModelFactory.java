/*
 * Builds GameBoxViewModel instances for dependency injection from six providers: the application,
 * a TaskExecutor, the installed-app loader, the game loader, the usage-stats task and the
 * AppPackageCache. get resolves each provider afresh and builds a new view model on every call, so
 * no instance is cached here. create wraps providers in a factory, newInstance resolves providers
 * once and constructs, and newGameBoxViewModel constructs from dependencies already resolved.
 */
package com.brimetix.speed.booster.ui.gamebox;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.scan.SelectableAppLoader;
import com.brimetix.speed.booster.scan.UsageStatsTask;
import com.brimetix.speed.booster.scan.UserAppLoader;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameBoxViewModelFactory implements Factory<GameBoxViewModel> {
  /**
   * Each provider is stored unresolved so that values are fetched only when a view model is built.
   */
  private final Provider<App> appProvider;

  private final Provider<TaskExecutor> executorProvider;

  private final Provider<UserAppLoader> installedAppRepositoryProvider;

  private final Provider<SelectableAppLoader> gameRepositoryProvider;

  private final Provider<UsageStatsTask> usageStatsRepositoryProvider;

  private final Provider<AppPackageCache> statsTrackerProvider;

  public GameBoxViewModelFactory(Provider<App> appProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<UserAppLoader> installedAppRepositoryProvider,
      Provider<SelectableAppLoader> gameRepositoryProvider,
      Provider<UsageStatsTask> usageStatsRepositoryProvider,
      Provider<AppPackageCache> statsTrackerProvider) {
    this.appProvider = appProvider;
    this.executorProvider = executorProvider;
    this.installedAppRepositoryProvider = installedAppRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.usageStatsRepositoryProvider = usageStatsRepositoryProvider;
    this.statsTrackerProvider = statsTrackerProvider;
  }

  @Override
  public GameBoxViewModel get() {
    // Every call resolves all six providers again, so two calls can yield view models with
    // different dependency instances if the providers return new objects.
    return newInstance(appProvider, executorProvider, installedAppRepositoryProvider, gameRepositoryProvider, usageStatsRepositoryProvider, statsTrackerProvider);
  }

  public static GameBoxViewModelFactory create(Provider<App> appProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<UserAppLoader> installedAppRepositoryProvider,
      Provider<SelectableAppLoader> gameRepositoryProvider,
      Provider<UsageStatsTask> usageStatsRepositoryProvider,
      Provider<AppPackageCache> statsTrackerProvider) {
    return new GameBoxViewModelFactory(appProvider, executorProvider, installedAppRepositoryProvider, gameRepositoryProvider, usageStatsRepositoryProvider, statsTrackerProvider);
  }

  /**
   * The arguments are resolved in constructor order, so any side effects of the providers happen
   * in that order.
   */
  public static GameBoxViewModel newInstance(Provider<App> appProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<UserAppLoader> installedAppRepositoryProvider,
      Provider<SelectableAppLoader> gameRepositoryProvider,
      Provider<UsageStatsTask> usageStatsRepositoryProvider, Provider<AppPackageCache> statsTrackerProvider) {
    return new GameBoxViewModel(appProvider.get(), executorProvider.get(), installedAppRepositoryProvider.get(), gameRepositoryProvider.get(), usageStatsRepositoryProvider.get(), statsTrackerProvider.get());
  }

  public static GameBoxViewModel newGameBoxViewModel(App app, TaskExecutor taskExecutor,
      UserAppLoader installedAppRepository, SelectableAppLoader gameRepository,
      UsageStatsTask usageStatsRepository, AppPackageCache statsTracker) {
    // Skips the providers entirely, which lets callers build a view model from objects they
    // already hold.
    return new GameBoxViewModel(app, taskExecutor, installedAppRepository, gameRepository, usageStatsRepository, statsTracker);
  }
}
