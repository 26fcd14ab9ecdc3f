package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.main.DeviceStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Manual injector binding for DeviceStatusFragment.
 */
@Module(subcomponents = DeviceStatusFragmentModule.DeviceStatusFragmentSubcomponent.class)
public abstract class DeviceStatusFragmentModule {

    private DeviceStatusFragmentModule() {
    }

    /**
     * The DeviceStatusFragment key must be bound only once per component.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindDeviceStatusFragmentInjectorFactory(
            DeviceStatusFragmentSubcomponent.Builder builder);

    /**
     * Empty subcomponent; parent bindings only.
     */
    @Subcomponent
    public interface DeviceStatusFragmentSubcomponent extends AndroidInjector<DeviceStatusFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeviceStatusFragment> {
        }
    }
}
