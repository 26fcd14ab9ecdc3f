/*
 * Creates NotificationCleanViewModel instances for dependency injection. get pulls the App and the
 * AppSettings from their providers on each call, so every call returns a new view model.
 * newNotificationCleanViewModel builds one from ready values without going through providers.
 */
package com.brimetix.speed.booster.ui.notificationclean;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationCleanViewModel_Factory implements Factory<NotificationCleanViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AppSettings> repositoryProvider;

  public NotificationCleanViewModel_Factory(Provider<App> appProvider, Provider<AppSettings> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationCleanViewModel get() {
    return provideViewModel();
  }

  public NotificationCleanViewModel provideViewModel() {
    return newInstance(appProvider, repositoryProvider);
  }

  public static NotificationCleanViewModel_Factory create(Provider<App> appProvider, Provider<AppSettings> repositoryProvider) {
    return new NotificationCleanViewModel_Factory(appProvider, repositoryProvider);
  }

  public static NotificationCleanViewModel newInstance(Provider<App> appProvider,
      Provider<AppSettings> repositoryProvider) {
    return new NotificationCleanViewModel(appProvider.get(), repositoryProvider.get());
  }

  public static NotificationCleanViewModel newNotificationCleanViewModel(App app, AppSettings repository) {
    return new NotificationCleanViewModel(app, repository);
  }
}
