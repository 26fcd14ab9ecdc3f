/*
 * Sets the view-model factory on a GameBoxFragment. injectMembers fetches a factory from the
 * provider on each call and passes it to injectViewModelFactory, which assigns the fragment's
 * package-visible field directly.
 */
package com.brimetix.speed.booster.ui.gamebox;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameBoxFragmentMembersInjector implements MembersInjector<GameBoxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GameBoxFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameBoxFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GameBoxFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameBoxFragment instance) {
    // The provider is asked on every injection, so each fragment gets whatever factory it returns
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GameBoxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
