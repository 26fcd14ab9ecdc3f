/*
 * Registers CleanActivity for dagger-android injection. Its class key leads to a subcomponent
 * builder, and the subcomponent installs CleanActivityModule, so that module's bindings apply only
 * to this activity's injection.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.clean.CleanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanActivitySubcomponentModule.CleanActivitySubcomponent.class)
public abstract class CleanActivitySubcomponentModule {
    private CleanActivitySubcomponentModule() {
    }

    /**
     * Lookup is by the activity's exact runtime class, so a subclass of CleanActivity would need
     * its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CleanActivity.class)
    abstract AndroidInjector.Factory<?> bindCleanActivity(CleanActivitySubcomponent.CleanActivitySubcomponentBuilder builder);

    @Subcomponent(modules = CleanActivityModule.class)
    public interface CleanActivitySubcomponent extends AndroidInjector<CleanActivity> {
        @Subcomponent.Builder
        abstract class CleanActivitySubcomponentBuilder extends AndroidInjector.Builder<CleanActivity> {
        }
    }
}
