/*
 * Dagger member injector that fills BoostFragment's presenter field from a Provider<MemoryLoader>,
 * calling get() once per injectMembers call.
 */
package com.brimetix.speed.booster.ui.main;

import com.brimetix.speed.booster.scan.MemoryLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostFragmentMembersInjector implements MembersInjector<BoostFragment> {
  private final Provider<MemoryLoader> presenterProvider;

  public BoostFragmentMembersInjector(Provider<MemoryLoader> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BoostFragment> create(Provider<MemoryLoader> presenterProvider) {
    return new BoostFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BoostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BoostFragment instance, MemoryLoader presenter) {
    // Direct field assignment is why presenter is package-visible rather than private in
    // BoostFragment.
    instance.presenter = presenter;
  }
}
