/*
 * Dagger factory that builds ApkFilesViewModel from three providers. get, createViewModel and
 * provideInstance each call every provider's get once and construct a new ViewModel, so each call
 * yields a separate instance. newInstance takes already-resolved dependencies instead of
 * providers.
 */
package com.brimetix.speed.booster.ui.appmanager;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.AppDetailsLoader;
import com.brimetix.speed.booster.util.AppPackageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManagerViewModel_Factory implements Factory {

    private final Provider<App> appProvider;
    private final Provider<AppDetailsLoader> repositoryProvider;
    private final Provider<AppPackageCache> cacheProvider;

    public AppManagerViewModel_Factory(
            Provider<App> appProvider,
            Provider<AppDetailsLoader> repositoryProvider,
            Provider<AppPackageCache> cacheProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public ApkFilesViewModel createViewModel() {
        return provideInstance(appProvider, repositoryProvider, cacheProvider);
    }

    public static ApkFilesViewModel provideInstance(
            Provider<App> appProvider,
            Provider<AppDetailsLoader> repositoryProvider,
            Provider<AppPackageCache> cacheProvider) {
        // Arguments are passed in the constructor's order: app, loader, cache.
        return new ApkFilesViewModel(
                appProvider.get(),
                repositoryProvider.get(),
                cacheProvider.get());
    }

    /**
     * Static entry point that stores the providers without calling them; the providers are
     * resolved only when get is called.
     */
    public static AppManagerViewModel_Factory create(
            Provider<App> appProvider,
            Provider<AppDetailsLoader> repositoryProvider,
            Provider<AppPackageCache> cacheProvider) {
        return new AppManagerViewModel_Factory(appProvider, repositoryProvider, cacheProvider);
    }

    public static ApkFilesViewModel newInstance(
            App app, AppDetailsLoader repository, AppPackageCache cache) {
        return new ApkFilesViewModel(app, repository, cache);
    }
}
