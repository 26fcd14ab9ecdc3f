/*
 * Registers BatteryAnalyzeActivity's injector under its class key. The subcomponent behind it
 * installs BatteryAnalyzeActivityModule, so that module's bindings are visible only while
 * injecting this activity, on top of those inherited from the parent.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BatteryAnalyzeActivitySubcomponentModule.BatteryAnalyzeActivitySubcomponent.class)
public abstract class BatteryAnalyzeActivitySubcomponentModule {
    private BatteryAnalyzeActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BatteryAnalyzeActivity.class)
    abstract AndroidInjector.Factory<?> bindBatteryAnalyzeActivity(BatteryAnalyzeActivitySubcomponent.BatteryAnalyzeActivitySubcomponentBuilder builder);

    /**
     * The activity instance seeded by the builder is itself a binding, so that module's provider
     * methods can take it as a parameter.
     */
    @Subcomponent(modules = BatteryAnalyzeActivityModule.class)
    public interface BatteryAnalyzeActivitySubcomponent extends AndroidInjector<BatteryAnalyzeActivity> {
        @Subcomponent.Builder
        abstract class BatteryAnalyzeActivitySubcomponentBuilder extends AndroidInjector.Builder<BatteryAnalyzeActivity> {
        }
    }
}
