/*
 * Binds AppListFragment's injector factory into the map that dagger-android consults by class. The
 * factory is a builder for a subcomponent without modules, so the fragment sees only what its
 * parent component provides.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.appmanager.AppListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppListFragmentModule.AppListFragmentSubcomponent.class)
public abstract class AppListFragmentModule {
    private AppListFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppListFragment.class)
    abstract AndroidInjector.Factory<?> bindAppListFragment(AppListFragmentSubcomponent.AppListFragmentSubcomponentBuilder builder);

    /**
     * AndroidInjector.Builder seeds the fragment instance before build, which makes the fragment
     * available as a binding inside this subcomponent.
     */
    @Subcomponent
    public interface AppListFragmentSubcomponent extends AndroidInjector<AppListFragment> {
        @Subcomponent.Builder
        abstract class AppListFragmentSubcomponentBuilder extends AndroidInjector.Builder<AppListFragment> {
        }
    }
}
