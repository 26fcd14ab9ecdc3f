/*
 * Declares the DeviceInfoFragment subcomponent and registers its builder as the injector factory
 * for that class, in the map read by the dispatching injector.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.device.DeviceInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeviceInfoFragmentModule.DeviceInfoFragmentSubcomponent.class)
public abstract class DeviceInfoFragmentModule {

    private DeviceInfoFragmentModule() {
    }

    /**
     * HomeTabsModule also contributes DeviceInfoFragment, so the two must not share a component,
     * or Dagger reports a duplicate ClassKey.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindDeviceInfoFragmentInjectorFactory(
            DeviceInfoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DeviceInfoFragmentSubcomponent extends AndroidInjector<DeviceInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeviceInfoFragment> {
        }
    }
}
