/*
 * Makes GpuInfoFragment injectable by a dispatching injector through a dedicated subcomponent,
 * whose builder is bound as the factory for that class.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.device.GpuInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GpuInfoFragmentModule.GpuInfoFragmentSubcomponent.class)
public abstract class GpuInfoFragmentModule {

    private GpuInfoFragmentModule() {
    }

    /**
     * Lookup is by the injected object's exact class, so the key here has to match GpuInfoFragment
     * itself, not a supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(GpuInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindGpuInfoFragmentInjectorFactory(
            GpuInfoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GpuInfoFragmentSubcomponent extends AndroidInjector<GpuInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GpuInfoFragment> {
        }
    }
}
