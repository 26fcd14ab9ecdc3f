/*
 * Declares a subcomponent for ScanningFragment and binds its builder into the class-keyed injector
 * map, mirroring the contributor in CpuOptimizeActivityModule.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.common.ScanningFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScanningFragmentModule.ScanningFragmentSubcomponent.class)
public abstract class ScanningFragmentModule {

    private ScanningFragmentModule() {
    }

    /**
     * Dispatching looks up the instance's exact class, so this entry serves ScanningFragment
     * itself and not any subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(ScanningFragment.class)
    abstract AndroidInjector.Factory<?> bindScanningFragmentInjectorFactory(
            ScanningFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ScanningFragmentSubcomponent extends AndroidInjector<ScanningFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanningFragment> {
        }
    }
}
