/*
 * Wires CpuScanFragment into the class-keyed injector map through its own subcomponent, whose
 * builder is bound as the factory.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.cpu.CpuScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CpuScanFragmentModule.CpuScanFragmentSubcomponent.class)
public abstract class CpuScanFragmentModule {

    private CpuScanFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CpuScanFragment.class)
    abstract AndroidInjector.Factory<?> bindCpuScanFragmentInjectorFactory(
            CpuScanFragmentSubcomponent.Builder builder);

    /**
     * No modules are installed, so apart from the seeded fragment, only the bindings visible from
     * the parent component are available during injection.
     */
    @Subcomponent
    public interface CpuScanFragmentSubcomponent extends AndroidInjector<CpuScanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CpuScanFragment> {
        }
    }
}
