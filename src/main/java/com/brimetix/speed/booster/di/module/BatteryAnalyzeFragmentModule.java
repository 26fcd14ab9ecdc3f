/*
 * Declares an injector subcomponent for BatteryAnalyzeFragment and puts its builder into the
 * class-keyed AndroidInjector.Factory map of whichever component installs this module.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BatteryAnalyzeFragmentModule.BatteryAnalyzeFragmentSubcomponent.class)
public abstract class BatteryAnalyzeFragmentModule {

    private BatteryAnalyzeFragmentModule() {
    }

    /**
     * Lookup uses the injected instance's exact class, so the key must match it. If this module
     * and a contributor for the same fragment are installed in one component, Dagger reports a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(BatteryAnalyzeFragment.class)
    abstract AndroidInjector.Factory<?> bindBatteryAnalyzeFragmentInjectorFactory(
            BatteryAnalyzeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface BatteryAnalyzeFragmentSubcomponent extends AndroidInjector<BatteryAnalyzeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BatteryAnalyzeFragment> {
        }
    }
}
