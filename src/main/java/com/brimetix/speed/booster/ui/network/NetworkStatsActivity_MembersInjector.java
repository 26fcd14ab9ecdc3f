/*
 * Sets NetworkStatsActivity's fragment injector field from a provider when Dagger injects the
 * activity.
 */
package com.brimetix.speed.booster.ui.network;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStatsActivity_MembersInjector implements MembersInjector<NetworkStatsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NetworkStatsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<NetworkStatsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NetworkStatsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NetworkStatsActivity instance) {
    // A new value is taken from the provider on every injection.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, which works because fragmentInjector is package-private and this
   * class is in the same package.
   */
  public static void injectFragmentInjector(NetworkStatsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
