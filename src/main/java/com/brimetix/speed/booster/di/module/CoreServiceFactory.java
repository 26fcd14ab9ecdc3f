/*
 * Supplies AppSettings to the graph by delegating to AppModule.provideCoreService. get, the
 * instance getter and the static provideCoreService all lead into proxyProvideCoreService, which
 * rejects a null result.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.core.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreServiceFactory implements Factory<AppSettings> {
  private final AppModule module;

  public CoreServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    return getCoreService();
  }

  public AppSettings getCoreService() {
    return provideCoreService(module);
  }

  public static AppSettings provideCoreService(AppModule instance) {
    return proxyProvideCoreService(instance);
  }

  public static CoreServiceFactory create(AppModule module) {
    return new CoreServiceFactory(module);
  }

  // checkNotNull fails with the given message if the module returns null. Nothing is cached here,
  // so each get calls the module again.
  public static AppSettings proxyProvideCoreService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCoreService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
