/*
 * Supplies a Context to Dagger by calling AppModule.provideContext with the App instance drawn
 * from the given provider. Nothing is cached here, so every get call repeats both the provider
 * lookup and the module call. If the module returns null, it is not passed on; a
 * NullPointerException carrying the fixed message is thrown instead.
 */
package com.brimetix.speed.booster.di.module;

import android.content.Context;

import com.brimetix.speed.booster.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModuleContextFactory implements Factory<Context> {
  private final AppModule appModule;

  private final Provider<App> appProvider;

  public AppModuleContextFactory(AppModule appModule, Provider<App> appProvider) {
    this.appModule = appModule;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideInstance(appModule, appProvider);
  }

  public static Context provideInstance(AppModule appModule, Provider<App> appProvider) {
    return proxyProvideContext(appModule, appProvider.get());
  }

  public static AppModuleContextFactory create(AppModule appModule, Provider<App> appProvider) {
    return new AppModuleContextFactory(appModule, appProvider);
  }

  /** Proxies {@link AppModule#provideContext(App)}, rejecting a null result. */
  public static Context proxyProvideContext(AppModule instance, App app) {
    return
        Preconditions.checkNotNull(
            instance.provideContext(app),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
