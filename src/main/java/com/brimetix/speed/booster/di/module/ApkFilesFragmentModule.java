/*
 * Adds ApkFilesFragment to the class-keyed map of injector factories. The entry points at the
 * builder of a subcomponent with no modules, so injecting that fragment uses only bindings
 * inherited from the parent graph.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApkFilesFragmentModule.ApkFilesFragmentSubcomponent.class)
public abstract class ApkFilesFragmentModule {
    private ApkFilesFragmentModule() {
    }

    /**
     * The map key must be the exact runtime class being injected, because lookup goes by the
     * instance's own class; a subclass would find no entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ApkFilesFragment.class)
    abstract AndroidInjector.Factory<?> bindApkFilesFragment(ApkFilesFragmentSubcomponent.ApkFilesFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface ApkFilesFragmentSubcomponent extends AndroidInjector<ApkFilesFragment> {
        @Subcomponent.Builder
        abstract class ApkFilesFragmentSubcomponentBuilder extends AndroidInjector.Builder<ApkFilesFragment> {
        }
    }
}
