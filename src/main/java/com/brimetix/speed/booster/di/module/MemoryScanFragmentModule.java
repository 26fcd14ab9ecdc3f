/*
 * Declares the MemoryScanFragment subcomponent and binds its builder as that class's
 * AndroidInjector.Factory. This is the explicit form of the contributor that
 * CleanMemoryActivityModule declares for the same fragment.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.memory.MemoryScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MemoryScanFragmentModule.MemoryScanFragmentSubcomponent.class)
public abstract class MemoryScanFragmentModule {

    private MemoryScanFragmentModule() {
    }

    /**
     * Both forms produce the same class key, so they cannot be installed in one component.
     */
    @Binds
    @IntoMap
    @ClassKey(MemoryScanFragment.class)
    abstract AndroidInjector.Factory<?> bindMemoryScanFragmentInjectorFactory(
            MemoryScanFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MemoryScanFragmentSubcomponent extends AndroidInjector<MemoryScanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MemoryScanFragment> {
        }
    }
}
