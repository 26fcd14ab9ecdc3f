/*
 * Builds HomeViewModel for Dagger from two providers: get() calls provideInstance, which takes an
 * App and an AppSettings from the providers on each call and passes them to the constructor.
 * newInstance accepts ready values instead. Unlike the no-argument factory, create() returns a new
 * factory each time because it has to hold the providers.
 */
package com.brimetix.speed.booster.ui.main;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<App> appProvider;

    private final Provider<AppSettings> settingsProvider;

    public HomeViewModel_Factory(Provider<App> appProvider, Provider<AppSettings> settingsProvider) {

        this.appProvider = appProvider;

        this.settingsProvider = settingsProvider;
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(appProvider, settingsProvider);
    }

    public static HomeViewModel provideInstance(Provider<App> appProvider, Provider<AppSettings> settingsProvider) {
        return new HomeViewModel(appProvider.get(), settingsProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<App> appProvider, Provider<AppSettings> settingsProvider) {
        return new HomeViewModel_Factory(appProvider, settingsProvider);
    }

    public static HomeViewModel newInstance(App app, AppSettings settings) {
        return new HomeViewModel(app, settings);
    }
}
