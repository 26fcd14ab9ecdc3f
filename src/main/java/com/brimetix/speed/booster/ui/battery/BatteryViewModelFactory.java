/*
 * Dagger factory for BatteryViewModel: it holds providers for the App and the AppListTask and
 * builds a new view model from their current values on every get().
 */
package com.brimetix.speed.booster.ui.battery;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.AppListTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModelFactory implements Factory<BatteryViewModel> {
    private final Provider<App> appProvider;
    private final Provider<AppListTask> repositoryProvider;

    public BatteryViewModelFactory(Provider<App> appProvider, Provider<AppListTask> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BatteryViewModel get() {
        // Resolves both providers on each call, so each get() returns a new BatteryViewModel.
        return create(appProvider, repositoryProvider);
    }

    public static BatteryViewModel create( Provider<App> appProvider, Provider<AppListTask> repositoryProvider) {
        return new BatteryViewModel(appProvider.get(), repositoryProvider.get());
    }

    public static BatteryViewModelFactory newFactory( Provider<App> appProvider, Provider<AppListTask> repositoryProvider) {
        return new BatteryViewModelFactory(appProvider, repositoryProvider);
    }

    /**
     * Builds a BatteryViewModel directly from instances, with no providers involved.
     */
    public static BatteryViewModel newInstance( App application,  AppListTask repository) {
        return new BatteryViewModel(application, repository);
    }
}
