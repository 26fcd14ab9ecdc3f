/*
 * Injects a ViewModelProvider.Factory into a GpuInfoFragment by writing its package-visible
 * viewModelFactory field. injectMembers resolves the provider at each call, while the static
 * injectViewModelFactory assigns a factory already in hand. The field has to be set before the
 * fragment's onViewCreated reads it.
 */
package com.brimetix.speed.booster.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpuInfoMembersInjector implements MembersInjector<GpuInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GpuInfoMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GpuInfoFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GpuInfoMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GpuInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GpuInfoFragment instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
