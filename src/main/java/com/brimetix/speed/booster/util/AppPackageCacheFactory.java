/*
 * Dagger factory that builds AppPackageCache from a Provider of App. The methods get, getCache and
 * provideFromProvider each create a new instance on every call, and provideForApp does the same
 * from an App already at hand. This class caches nothing, so it does not keep a single shared
 * instance.
 */
package com.brimetix.speed.booster.util;

import com.brimetix.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPackageCacheFactory implements Factory<AppPackageCache> {
    private final Provider<App> provider;

    public AppPackageCacheFactory(Provider<App> provider) {
        this.provider = provider;
    }

    @Override
    public AppPackageCache get() {
        return getCache();
    }

    public AppPackageCache getCache() {
        return provideFromProvider(provider);
    }

    public static AppPackageCache provideFromProvider(Provider<App> provider) {
        return new AppPackageCache(provider.get());
    }

    public static AppPackageCacheFactory create(Provider<App> provider) {
        return new AppPackageCacheFactory(provider);
    }

    public static AppPackageCache provideForApp(App app) {
        return new AppPackageCache(app);
    }
}
