/*
 * Binds the builder of a CpuInfoFragment subcomponent as the AndroidInjector.Factory for that
 * class, so the parent component can create the subcomponent on demand and inject a given
 * fragment.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.device.CpuInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CpuInfoFragmentModule.CpuInfoFragmentSubcomponent.class)
public abstract class CpuInfoFragmentModule {

    private CpuInfoFragmentModule() {
    }

    /**
     * Because the key is the exact class, this entry does not match a subclass of CpuInfoFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CpuInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindCpuInfoFragmentInjectorFactory(
            CpuInfoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CpuInfoFragmentSubcomponent extends AndroidInjector<CpuInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CpuInfoFragment> {
        }
    }
}
