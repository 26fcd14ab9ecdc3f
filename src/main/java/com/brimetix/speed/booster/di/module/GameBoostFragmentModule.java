/*
 * Registers GameBoostFragment for dispatching injection by declaring its subcomponent and binding
 * the subcomponent's builder as the class-keyed factory.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.gamebox.GameBoostFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameBoostFragmentModule.GameBoostFragmentSubcomponent.class)
public abstract class GameBoostFragmentModule {

    private GameBoostFragmentModule() {
    }

    /**
     * The parameter is the concrete builder, and Binds exposes it as the wildcard factory type the
     * map holds. For that to work, the builder must stay an AndroidInjector.Builder of
     * GameBoostFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(GameBoostFragment.class)
    abstract AndroidInjector.Factory<?> bindGameBoostFragmentInjectorFactory(
            GameBoostFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GameBoostFragmentSubcomponent extends AndroidInjector<GameBoostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBoostFragment> {
        }
    }
}
