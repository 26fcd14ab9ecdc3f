/*
 * Dagger member injector that fills StorageFragment's viewModelFactory field from a Provider.
 * onActivityCreated builds DeviceStatusViewModel with that factory, so injection has to happen
 * before it.
 */
package com.brimetix.speed.booster.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFragmentMembersInjector implements MembersInjector<StorageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StorageFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorageFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StorageFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StorageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment is why viewModelFactory is package-visible in StorageFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
