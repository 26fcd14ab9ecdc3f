/*
 * Supplies FirebaseRemoteConfig by routing get, getRemoteConfig and the static provideRemoteConfig
 * into proxyProvideRemoteConfig. That method calls AppModule.provideRemoteConfig and rejects a
 * null result.
 */
package com.brimetix.speed.booster.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return getRemoteConfig();
  }

  public FirebaseRemoteConfig getRemoteConfig() {
    return provideRemoteConfig(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    return proxyProvideRemoteConfig(instance);
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  // Nothing is cached here, so each call reruns the module method and reapplies settings and
  // defaults to the instance it gets.
  public static FirebaseRemoteConfig proxyProvideRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
