/*
 * Registers HomeActivity for injection. Its class-keyed entry leads to a subcomponent that
 * installs both HomeActivityModule and HomeTabsModule, so the bindings of the two modules combine,
 * and a key bound in both would clash.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.main.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeActivitySubcomponentModule.HomeActivitySubcomponent.class)
public abstract class HomeActivitySubcomponentModule {
    private HomeActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindHomeActivity(HomeActivitySubcomponent.HomeActivitySubcomponentBuilder builder);


    /**
     * The order in this modules list does not matter, because Dagger merges both modules into one
     * graph.
     */
    @Subcomponent(modules = {HomeActivityModule.class, HomeTabsModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class HomeActivitySubcomponentBuilder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
