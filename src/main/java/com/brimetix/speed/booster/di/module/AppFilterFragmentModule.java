/*
 * Registers the injector for AppFilterFragment. The map entry keyed by that class resolves to a
 * subcomponent builder. The built subcomponent is seeded with the fragment instance and, since it
 * installs no modules, fills the fragment's members from parent bindings.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.appmanager.AppFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AppFilterFragmentModule.AppFilterFragmentSubcomponent.class})
abstract public class AppFilterFragmentModule {
    // The module holds only abstract declarations and is never instantiated.
    private AppFilterFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAppFilterFragment(AppFilterFragmentSubcomponent.AppFilterFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface AppFilterFragmentSubcomponent extends AndroidInjector<AppFilterFragment> {
        @Subcomponent.Builder
        abstract class AppFilterFragmentSubcomponentBuilder extends AndroidInjector.Builder<AppFilterFragment> {
        }
    }
}
