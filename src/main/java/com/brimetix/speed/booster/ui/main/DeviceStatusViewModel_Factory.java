/*
 * Supplies DeviceStatusViewModel instances for Dagger: create() always returns the one shared
 * factory, and get(), provideViewModel() and newInstance() each build a new view model, which has
 * no dependencies.
 */
package com.brimetix.speed.booster.ui.main;

import dagger.internal.Factory;

public final class DeviceStatusViewModel_Factory implements Factory<DeviceStatusViewModel> {
    private static final DeviceStatusViewModel_Factory INSTANCE = new DeviceStatusViewModel_Factory();

    @Override
    public DeviceStatusViewModel get() {
        return provideViewModel();
    }

    public static DeviceStatusViewModel provideViewModel() {
        return new DeviceStatusViewModel();
    }

    public static DeviceStatusViewModel_Factory create() {
        return INSTANCE;
    }

    public static DeviceStatusViewModel newInstance() {
        return new DeviceStatusViewModel();
    }
}
