/*
 * Makes BackUpDialogFragment injectable through dagger-android. Its class-keyed map entry returns
 * a subcomponent builder, and the subcomponent it builds installs no modules, so the dialog gets
 * parent bindings only.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.appmanager.BackUpDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BackUpDialogFragmentModule.BackUpDialogFragmentSubcomponent.class)
public abstract class BackUpDialogFragmentModule {
    private BackUpDialogFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BackUpDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindBackUpDialogFragment(BackUpDialogFragmentSubcomponent.BackUpDialogFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface BackUpDialogFragmentSubcomponent extends AndroidInjector<BackUpDialogFragment> {
        @Subcomponent.Builder
        abstract class BackUpDialogFragmentSubcomponentBuilder extends AndroidInjector.Builder<BackUpDialogFragment> {
        }
    }
}
