/*
 * Builds NetworkViewModel instances for Dagger from an App provider and an AppLoader provider.
 */
package com.brimetix.speed.booster.ui.network;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.AppLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkViewModelFactory implements Factory<NetworkViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AppLoader> repositoryProvider;

  public NetworkViewModelFactory(Provider<App> appProvider,
      Provider<AppLoader> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkViewModel get() {
    return provideInstance(appProvider, repositoryProvider);
  }

  /**
   * Each call takes fresh values from both providers.
   */
  public static NetworkViewModel provideInstance(Provider<App> appProvider,
      Provider<AppLoader> repositoryProvider) {
    return new NetworkViewModel(appProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the two providers in a factory without reading them yet.
   */
  public static NetworkViewModelFactory create(Provider<App> appProvider,
      Provider<AppLoader> repositoryProvider) {
    return new NetworkViewModelFactory(appProvider, repositoryProvider);
  }

  /**
   * Builds directly from instances already in hand, without providers.
   */
  public static NetworkViewModel newInstance(App app, AppLoader repository) {
    return new NetworkViewModel(app, repository);
  }
}
