/*
 * Makes CleanScanFragment injectable through a dispatching injector: the nested subcomponent
 * carries the members injection, and the Binds method files its builder under the fragment's
 * class.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.clean.CleanScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanScanFragmentModule.CleanScanFragmentSubcomponent.class)
public abstract class CleanScanFragmentModule {

    /**
     * Private because the module holds only abstract Binds declarations, and Dagger needs no
     * instance of it.
     */
    private CleanScanFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CleanScanFragment.class)
    abstract AndroidInjector.Factory<?> bindCleanScanFragmentInjectorFactory(
            CleanScanFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CleanScanFragmentSubcomponent extends AndroidInjector<CleanScanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CleanScanFragment> {
        }
    }
}
