/*
 * Injects a ViewModelProvider.Factory into a DeviceInfoFragment by writing its package-visible
 * viewModelFactory field. injectMembers resolves the provider at each call, and the static
 * injectViewModelFactory makes the same assignment for a factory already in hand. The injection
 * has to happen before the fragment's onActivityCreated reads the field.
 */
package com.brimetix.speed.booster.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoMembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceInfoMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceInfoMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceInfoFragment instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
