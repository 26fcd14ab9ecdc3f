package com.brimetix.speed.booster.ui.network;

import androidx.fragment.app.Fragment;

import dagger.android.o;
import dagger.g;

/**
 * Sets the fragment injector field on NetworkStatsActivity.
 */
public final class NetworkStatsActivity_MembersInjector implements g<NetworkStatsActivity> {
  private final javax.a.c_2<o<Fragment>> fragmentInjectorProvider;

  public NetworkStatsActivity_MembersInjector(
      javax.a.c_2<o<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static g<NetworkStatsActivity> create(
      javax.a.c_2<o<Fragment>> fragmentInjectorProvider) {
    return new NetworkStatsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void a(NetworkStatsActivity instance) {
    // Reads the provider at injection time, so each activity gets the current value.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(NetworkStatsActivity instance,
      o<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
