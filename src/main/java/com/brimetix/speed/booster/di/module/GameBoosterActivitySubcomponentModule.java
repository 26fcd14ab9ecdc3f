/*
 * Connects GameBoosterActivity to dagger-android. Its class key maps to the builder of a
 * subcomponent that installs GameBoosterActivityModule. Each injection of the activity builds a
 * new subcomponent seeded with that instance.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.gamebox.GameBoosterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameBoosterActivitySubcomponentModule.GameBoosterActivitySubcomponent.class)
public abstract class GameBoosterActivitySubcomponentModule {
    private GameBoosterActivitySubcomponentModule() {
    }

    /**
     * The map value type is a wildcard factory, so the class key is what ties this entry to
     * GameBoosterActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(GameBoosterActivity.class)
    abstract AndroidInjector.Factory<?> bindGameBoosterActivity(GameBoosterActivitySubcomponent.GameBoosterActivitySubcomponentBuilder builder);


    @Subcomponent(modules = GameBoosterActivityModule.class)
    public interface GameBoosterActivitySubcomponent extends AndroidInjector<GameBoosterActivity> {
        @Subcomponent.Builder
        abstract class GameBoosterActivitySubcomponentBuilder extends AndroidInjector.Builder<GameBoosterActivity> {
        }
    }
}
