/*
 * Adds NetworkStatsActivity to the class-keyed injector map. The value is a subcomponent builder,
 * and each subcomponent it builds installs NetworkStatsActivityModule and is seeded with the one
 * activity instance being injected.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.network.NetworkStatsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NetworkStatsActivitySubcomponentModule.NetworkStatsActivitySubcomponent.class)
public abstract class NetworkStatsActivitySubcomponentModule {
    private NetworkStatsActivitySubcomponentModule() {
    }

    /**
     * dagger-android looks this entry up by the activity's exact class, so only
     * NetworkStatsActivity itself reaches this injector, not a subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(NetworkStatsActivity.class)
    abstract AndroidInjector.Factory<?> bindNetworkStatsActivity(NetworkStatsActivitySubcomponent.NetworkStatsActivitySubcomponentBuilder builder);


    @Subcomponent(modules = NetworkStatsActivityModule.class)
    public interface NetworkStatsActivitySubcomponent extends AndroidInjector<NetworkStatsActivity> {
        @Subcomponent.Builder
        abstract class NetworkStatsActivitySubcomponentBuilder extends AndroidInjector.Builder<NetworkStatsActivity> {
        }
    }
}
