/*
 * Registers CpuOptizedActivity for dagger-android. The map entry under that class key holds the
 * builder of a subcomponent used for this activity's injection, in addition to the parent's
 * bindings.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CpuOptimizedActivitySubcomponentModule.CpuOptimizedActivitySubcomponent.class)
public abstract class CpuOptimizedActivitySubcomponentModule {
    private CpuOptimizedActivitySubcomponentModule() {
    }

    /**
     * The key is CpuOptizedActivity, spelled as that class is. The method, builder and
     * subcomponent names use a different spelling, so searching by the activity's name will not
     * find them.
     */
    @Binds
    @IntoMap
    @ClassKey(CpuOptizedActivity.class)
    abstract AndroidInjector.Factory<?> bindCpuOptimizedActivity(CpuOptimizedActivitySubcomponent.CpuOptimizedActivitySubcomponentBuilder builder);

    /**
     * Installs CpuOptimizeActivityModule, a different class from this CpuOptimizedActivitySubcomponentModule
     * despite the near-identical name.
     */
    @Subcomponent(modules = CpuOptimizeActivityModule.class)
    public interface CpuOptimizedActivitySubcomponent extends AndroidInjector<CpuOptizedActivity> {
        @Subcomponent.Builder
        abstract class CpuOptimizedActivitySubcomponentBuilder extends AndroidInjector.Builder<CpuOptizedActivity> {
        }
    }
}
