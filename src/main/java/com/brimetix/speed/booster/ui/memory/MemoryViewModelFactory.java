/*
 * Builds MemoryViewModel instances for Dagger from an App provider and a MemoryLoader provider.
 */
package com.brimetix.speed.booster.ui.memory;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.MemoryLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryViewModelFactory implements Factory<MemoryViewModel> {
  private final Provider<App> appProvider;

  private final Provider<MemoryLoader> repositoryProvider;

  public MemoryViewModelFactory(Provider<App> appProvider,
      Provider<MemoryLoader> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemoryViewModel get() {
    return provideInstance(appProvider, repositoryProvider);
  }

  /**
   * Each call pulls new values from both providers, so whether instances are shared depends on how
   * those providers are bound.
   */
  public static MemoryViewModel provideInstance(Provider<App> appProvider,
      Provider<MemoryLoader> repositoryProvider) {
    return new MemoryViewModel(appProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the two providers in a factory without reading them yet.
   */
  public static MemoryViewModelFactory create(Provider<App> appProvider,
      Provider<MemoryLoader> repositoryProvider) {
    return new MemoryViewModelFactory(appProvider, repositoryProvider);
  }

  /**
   * Skips the providers and builds directly from instances already in hand.
   */
  public static MemoryViewModel newInstance(App app, MemoryLoader repository) {
    return new MemoryViewModel(app, repository);
  }
}
