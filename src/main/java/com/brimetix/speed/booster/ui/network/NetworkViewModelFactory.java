package com.brimetix.speed.booster.ui.network;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.AppLoader;

import dagger.a.g;

/**
 * Builds NetworkViewModel from the app and loader providers; each get() makes a new instance.
 */
public final class NetworkViewModelFactory implements g<NetworkViewModel> {
  private final javax.a.c_2<App> appProvider;

  private final javax.a.c_2<AppLoader> repositoryProvider;

  public NetworkViewModelFactory(javax.a.c_2<App> appProvider,
      javax.a.c_2<AppLoader> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkViewModel get() {
    return provideInstance(appProvider, repositoryProvider);
  }

  public static NetworkViewModel provideInstance(javax.a.c_2<App> appProvider,
      javax.a.c_2<AppLoader> repositoryProvider) {
    return new NetworkViewModel(appProvider.get(), repositoryProvider.get());
  }

  public static NetworkViewModelFactory create(javax.a.c_2<App> appProvider,
      javax.a.c_2<AppLoader> repositoryProvider) {
    return new NetworkViewModelFactory(appProvider, repositoryProvider);
  }

  /**
   * Skips providers for callers that already hold both dependencies.
   */
  public static NetworkViewModel newInstance(App app, AppLoader repository) {
    return new NetworkViewModel(app, repository);
  }
}
