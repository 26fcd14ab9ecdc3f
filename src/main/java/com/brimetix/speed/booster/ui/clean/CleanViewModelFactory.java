/*
 * A Dagger factory that builds CleanViewModel from an App, a CacheLoader and a JunkFileScanner.
 * get and createViewModel pull each dependency from its provider and construct a new view model on
 * every call, with nothing cached. newInstance takes ready-made instances instead.
 */
package com.brimetix.speed.booster.ui.clean;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.CacheLoader;
import com.brimetix.speed.booster.scan.JunkFileScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanViewModelFactory implements Factory {
  private final Provider<App> appProvider;

  /**
   * This provider supplies the CacheLoader despite its name. The order app, repository, settings
   * matches the CleanViewModel constructor arguments.
   */
  private final Provider<CacheLoader> repositoryProvider;

  private final Provider<JunkFileScanner> settingsProvider;

  public CleanViewModelFactory(Provider<App> appProvider, Provider<CacheLoader> repositoryProvider,
      Provider<JunkFileScanner> settingsProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns Object because the Factory interface is implemented without a type argument.
   */
  @Override
  public Object get() {
    return createViewModel();
  }

  public CleanViewModel createViewModel() {
    return newInstanceFromProviders(appProvider, repositoryProvider, settingsProvider);
  }

  public static CleanViewModel newInstanceFromProviders(Provider<App> appProvider,
      Provider<CacheLoader> repositoryProvider, Provider<JunkFileScanner> settingsProvider) {
    return new CleanViewModel(appProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static CleanViewModelFactory create(Provider<App> appProvider,
      Provider<CacheLoader> repositoryProvider, Provider<JunkFileScanner> settingsProvider) {
    return new CleanViewModelFactory(appProvider, repositoryProvider, settingsProvider);
  }

  public static CleanViewModel newInstance(App application, CacheLoader repository,
      JunkFileScanner settings) {
    return new CleanViewModel(application, repository, settings);
  }
}
