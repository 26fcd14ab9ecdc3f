/*
 * Declares the StorageFragment subcomponent and files its builder under StorageFragment's class in
 * the AndroidInjector.Factory map of the component that installs this module.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.main.StorageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StorageFragmentModule.StorageFragmentSubcomponent.class)
public abstract class StorageFragmentModule {

    /**
     * Private because only abstract Binds methods live here, and Dagger needs no module instance.
     */
    private StorageFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(StorageFragment.class)
    abstract AndroidInjector.Factory<?> bindStorageFragmentInjectorFactory(
            StorageFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface StorageFragmentSubcomponent extends AndroidInjector<StorageFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StorageFragment> {
        }
    }
}
