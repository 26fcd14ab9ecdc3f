/*
 * Puts the view model factory into NotificationCleanFragment's package-visible field, taking a
 * value from the provider on each injectMembers call. The fragment reads that field in
 * onActivityCreated to get its view model, so injection has to happen before then.
 */
package com.brimetix.speed.booster.ui.notificationclean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationCleanFragmentInjector implements MembersInjector<NotificationCleanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationCleanFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationCleanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationCleanFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationCleanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationCleanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
