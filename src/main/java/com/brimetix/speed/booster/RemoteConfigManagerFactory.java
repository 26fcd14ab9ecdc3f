/*
 * Dagger factory that builds a RemoteConfigManager from a provider of FirebaseRemoteConfig. get()
 * asks the provider for an instance and constructs a new manager on every call, so any singleton
 * caching happens outside this class. newInstance builds a manager from an instance already in
 * hand. It sits in the same package, which lets it reach the package-private constructor.
 */
package com.brimetix.speed.booster;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public RemoteConfigManagerFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public RemoteConfigManager get() {
        return provideInstance(remoteConfigProvider);
    }

    public static RemoteConfigManager provideInstance(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new RemoteConfigManager(remoteConfigProvider.get());
    }

    public static RemoteConfigManagerFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new RemoteConfigManagerFactory(remoteConfigProvider);
    }

    public static RemoteConfigManager newInstance(FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigManager(remoteConfig);
    }
}
