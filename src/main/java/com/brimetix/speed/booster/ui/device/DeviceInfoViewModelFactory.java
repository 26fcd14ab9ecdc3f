/*
 * Supplies DeviceInfoViewModel instances for dependency injection, each built from an App taken
 * from its Provider. get() resolves the provider and creates a new view model on every call.
 * newInstance does the same for a caller that already holds the App.
 */
package com.brimetix.speed.booster.ui.device;

import com.brimetix.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoViewModelFactory implements Factory<DeviceInfoViewModel> {
    private final Provider<App> appProvider;

    public DeviceInfoViewModelFactory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public DeviceInfoViewModel get() {
        return provideInstance(appProvider);
    }

    public static DeviceInfoViewModel provideInstance(Provider<App> appProvider) {
        return new DeviceInfoViewModel(appProvider.get());
    }

    public static DeviceInfoViewModelFactory create(Provider<App> appProvider) {
        return new DeviceInfoViewModelFactory(appProvider);
    }

    public static DeviceInfoViewModel newInstance(App app) {
        return new DeviceInfoViewModel(app);
    }
}
