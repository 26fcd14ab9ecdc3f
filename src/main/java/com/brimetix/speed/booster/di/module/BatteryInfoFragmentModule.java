/*
 * Provides the injector for BatteryInfoFragment: the nested subcomponent injects the fragment, and
 * the Binds method exposes its builder as the factory keyed by the fragment class.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.device.BatteryInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BatteryInfoFragmentModule.BatteryInfoFragmentSubcomponent.class)
public abstract class BatteryInfoFragmentModule {

    private BatteryInfoFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BatteryInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindBatteryInfoFragmentInjectorFactory(
            BatteryInfoFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so the fragment can reach only the instance seeded by the builder and the
     * bindings inherited from the parent component.
     */
    @Subcomponent
    public interface BatteryInfoFragmentSubcomponent extends AndroidInjector<BatteryInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BatteryInfoFragment> {
        }
    }
}
