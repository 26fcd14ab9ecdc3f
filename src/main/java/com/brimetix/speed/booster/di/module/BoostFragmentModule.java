/*
 * Hand-registers BoostFragment's injector. The map entry keyed by BoostFragment resolves to the
 * builder of a subcomponent that installs no modules, so the fragment is filled from the bindings
 * of whichever component installs this module.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.main.BoostFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hand-written equivalent of a contributor for BoostFragment; installing it alongside
 * BoostFragmentContributorModule in one component would give a duplicate map key.
 */
@Module(subcomponents = BoostFragmentModule.BoostFragmentSubcomponent.class)
public abstract class BoostFragmentModule {
    private BoostFragmentModule() {
    }

    /**
     * The map value is the builder itself. dagger-android calls its create with the fragment,
     * which seeds the instance and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(BoostFragment.class)
    abstract AndroidInjector.Factory<?> bindBoostFragment(BoostFragmentSubcomponent.BoostFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface BoostFragmentSubcomponent extends AndroidInjector<BoostFragment> {
        @Subcomponent.Builder
        abstract class BoostFragmentSubcomponentBuilder extends AndroidInjector.Builder<BoostFragment> {
        }
    }
}
