/*
 * A Dagger members injector that sets CleanScanFragment's viewModelFactory field from a provider.
 * Each injectMembers call asks the provider for a factory, and this must happen before
 * setupViewModel reads the field.
 */
package com.brimetix.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanScanFragmentMembersInjector implements MembersInjector<CleanScanFragment> {
  private final Provider<ViewModelProvider.Factory> provider;

  public CleanScanFragmentMembersInjector(Provider<ViewModelProvider.Factory> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CleanScanFragment> create(Provider<ViewModelProvider.Factory> provider) {
    return new CleanScanFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(CleanScanFragment instance) {
    injectViewModelFactory(instance, provider.get());
  }

  public static void injectViewModelFactory(CleanScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, which works because this class shares the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
