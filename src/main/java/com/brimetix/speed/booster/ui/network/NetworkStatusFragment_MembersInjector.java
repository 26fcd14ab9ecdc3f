package com.brimetix.speed.booster.ui.network;

import androidx.lifecycle.y;

import dagger.g;

public final class NetworkStatusFragment_MembersInjector implements g<NetworkStatusFragment> {
  /**
   * Injects the view model factory into NetworkStatusFragment.
   */
  private final javax.a.c_2<y.b_2> viewModelFactoryProvider;

  public NetworkStatusFragment_MembersInjector(
      javax.a.c_2<y.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g<NetworkStatusFragment> create(
      javax.a.c_2<y.b_2> viewModelFactoryProvider) {
    return new NetworkStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void a(NetworkStatusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NetworkStatusFragment instance,
      y.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
