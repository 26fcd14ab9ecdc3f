/*
 * Contributes child injectors for five device-information fragments plus DeviceStatusFragment.
 * ActivityBindingModule installs this module together with HomeActivityModule in HomeActivity's
 * subcomponent. As a result, all six are injected there with access to HomeActivity's bindings.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.device.BatteryInfoFragment;
import com.brimetix.speed.booster.ui.device.CpuInfoFragment;
import com.brimetix.speed.booster.ui.device.DeviceInfoFragment;
import com.brimetix.speed.booster.ui.device.DeviceOverviewFragment;
import com.brimetix.speed.booster.ui.device.GpuInfoFragment;
import com.brimetix.speed.booster.ui.main.DeviceStatusFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeTabsModule {

    @ContributesAndroidInjector
    abstract DeviceOverviewFragment contributeDeviceOverviewFragment();

    @ContributesAndroidInjector
    abstract DeviceInfoFragment contributeDeviceInfoFragment();

    @ContributesAndroidInjector
    abstract CpuInfoFragment contributeCpuInfoFragment();

    @ContributesAndroidInjector
    abstract BatteryInfoFragment contributeBatteryInfoFragment();

    @ContributesAndroidInjector
    abstract GpuInfoFragment contributeGpuInfoFragment();

    /**
     * DeviceStatusFragment comes from the main UI package but is registered here with the device
     * tabs.
     */
    @ContributesAndroidInjector
    abstract DeviceStatusFragment contributeDeviceStatusFragment();
}
