/*
 * Declares a GameBoxFragment subcomponent and files its builder under the fragment class in the
 * AndroidInjector.Factory map of the installing component.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.gamebox.GameBoxFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameBoxFragmentModule.GameBoxFragmentSubcomponent.class)
public abstract class GameBoxFragmentModule {

    private GameBoxFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GameBoxFragment.class)
    abstract AndroidInjector.Factory<?> bindGameBoxFragmentInjectorFactory(
            GameBoxFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so injecting the fragment draws only on the seeded
     * instance and the bindings inherited from its parent.
     */
    @Subcomponent
    public interface GameBoxFragmentSubcomponent extends AndroidInjector<GameBoxFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBoxFragment> {
        }
    }
}
