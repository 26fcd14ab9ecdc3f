/*
 * Wires CleanMemoryActivity into dagger-android. Its class-keyed map entry holds a subcomponent
 * builder. Each create call builds a fresh subcomponent that installs CleanMemoryActivityModule
 * alongside the bindings inherited from the parent component.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanMemoryActivitySubcomponentModule.CleanMemoryActivitySubcomponent.class)
public abstract class CleanMemoryActivitySubcomponentModule {
    private CleanMemoryActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CleanMemoryActivity.class)
    abstract AndroidInjector.Factory<?> bindCleanMemoryActivity(CleanMemoryActivitySubcomponent.CleanMemoryActivitySubcomponentBuilder builder);

    /**
     * Each injected activity instance gets its own subcomponent, seeded with that instance.
     */
    @Subcomponent(modules = CleanMemoryActivityModule.class)
    public interface CleanMemoryActivitySubcomponent extends AndroidInjector<CleanMemoryActivity> {
        @Subcomponent.Builder
        abstract class CleanMemoryActivitySubcomponentBuilder extends AndroidInjector.Builder<CleanMemoryActivity> {
        }
    }
}
