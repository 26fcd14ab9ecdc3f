package com.brimetix.speed.booster.ui.memory;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.MemoryLoader;

import dagger.a.g;

/**
 * Builds MemoryViewModel from the app and loader providers; each get() makes a new instance.
 */
public final class MemoryViewModelFactory implements g<MemoryViewModel> {
  private final javax.a.c_2<App> appProvider;

  private final javax.a.c_2<MemoryLoader> repositoryProvider;

  public MemoryViewModelFactory(javax.a.c_2<App> appProvider,
      javax.a.c_2<MemoryLoader> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemoryViewModel get() {
    return provideInstance(appProvider, repositoryProvider);
  }

  public static MemoryViewModel provideInstance(javax.a.c_2<App> appProvider,
      javax.a.c_2<MemoryLoader> repositoryProvider) {
    // Both providers are asked on every call, so scoping is left to the providers.
    return new MemoryViewModel(appProvider.get(), repositoryProvider.get());
  }

  public static MemoryViewModelFactory create(javax.a.c_2<App> appProvider,
      javax.a.c_2<MemoryLoader> repositoryProvider) {
    return new MemoryViewModelFactory(appProvider, repositoryProvider);
  }

  /**
   * Skips providers for callers that already hold both dependencies.
   */
  public static MemoryViewModel newInstance(App app, MemoryLoader repository) {
    return new MemoryViewModel(app, repository);
  }
}
