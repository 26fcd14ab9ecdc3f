/*
 * Sets up injection for DeviceOverviewFragment: the nested subcomponent injects the fragment's
 * members, and its builder is bound into the AndroidInjector.Factory map under the fragment's
 * class.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.device.DeviceOverviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeviceOverviewFragmentModule.DeviceOverviewFragmentSubcomponent.class)
public abstract class DeviceOverviewFragmentModule {

    private DeviceOverviewFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeviceOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindDeviceOverviewFragmentInjectorFactory(
            DeviceOverviewFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DeviceOverviewFragmentSubcomponent extends AndroidInjector<DeviceOverviewFragment> {
        /**
         * The builder is abstract so that Dagger supplies the implementation; its create binds the
         * given fragment into the subcomponent before injecting it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeviceOverviewFragment> {
        }
    }
}
