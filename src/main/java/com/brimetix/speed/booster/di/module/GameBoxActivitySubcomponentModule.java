/*
 * Registers GameBoxActivity's injector. The class-keyed entry yields a subcomponent builder, and
 * the subcomponent installs GameBoxActivityModule, so this activity's injection gets that module's
 * bindings plus everything the parent component exposes.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.gamebox.GameBoxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameBoxActivitySubcomponentModule.GameBoxActivitySubcomponent.class)
public abstract class GameBoxActivitySubcomponentModule {
    private GameBoxActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GameBoxActivity.class)
    abstract AndroidInjector.Factory<?> bindGameBoxActivity(GameBoxActivitySubcomponent.GameBoxActivitySubcomponentBuilder builder);


    /**
     * The GameBoxActivity seeded by the builder is a binding inside this subcomponent, so
     * GameBoxActivityModule may depend on it.
     */
    @Subcomponent(modules = GameBoxActivityModule.class)
    public interface GameBoxActivitySubcomponent extends AndroidInjector<GameBoxActivity> {
        @Subcomponent.Builder
        abstract class GameBoxActivitySubcomponentBuilder extends AndroidInjector.Builder<GameBoxActivity> {
        }
    }
}
