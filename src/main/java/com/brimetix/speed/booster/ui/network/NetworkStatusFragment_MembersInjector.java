/*
 * Sets NetworkStatusFragment's view model factory field from a provider when Dagger injects the
 * fragment.
 */
package com.brimetix.speed.booster.ui.network;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStatusFragment_MembersInjector implements MembersInjector<NetworkStatusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NetworkStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetworkStatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NetworkStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworkStatusFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever it supplies at
    // that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-private field directly from the same package.
   */
  public static void injectViewModelFactory(NetworkStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
