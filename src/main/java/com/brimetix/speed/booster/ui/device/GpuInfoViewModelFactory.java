/*
 * Supplies GpuInfoViewModel instances for dependency injection from an App taken from its
 * Provider. get() resolves the provider and builds a new view model on every call, and each build
 * reads the stored GPU strings. newInstance does the same with an App already in hand.
 */
package com.brimetix.speed.booster.ui.device;

import com.brimetix.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpuInfoViewModelFactory implements Factory<GpuInfoViewModel> {
    private final Provider<App> appProvider;

    public GpuInfoViewModelFactory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public GpuInfoViewModel get() {
        return provideInstance(appProvider);
    }

    public static GpuInfoViewModel provideInstance(Provider<App> appProvider) {
        return new GpuInfoViewModel(appProvider.get());
    }

    public static GpuInfoViewModelFactory create(Provider<App> appProvider) {
        return new GpuInfoViewModelFactory(appProvider);
    }

    public static GpuInfoViewModel newInstance(App app) {
        return new GpuInfoViewModel(app);
    }
}
