package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.device.DeviceOverviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Manual injector binding for DeviceOverviewFragment in the fragment factory map.
 */
@Module(subcomponents = HomeOverviewFragmentModule.HomeOverviewFragmentSubcomponent.class)
public abstract class HomeOverviewFragmentModule {

    private HomeOverviewFragmentModule() {
    }

    /**
     * Using this alongside HomeTabsModule in one component gives two bindings for the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindHomeOverviewFragmentInjectorFactory(
            HomeOverviewFragmentSubcomponent.Builder builder);

    /**
     * No modules; the fragment sees parent bindings only.
     */
    @Subcomponent
    public interface HomeOverviewFragmentSubcomponent extends AndroidInjector<DeviceOverviewFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeviceOverviewFragment> {
        }
    }
}
