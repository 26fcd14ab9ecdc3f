/*
 * Declares a subcomponent whose injected type and map key are both DeletePhotoDialog, so this
 * module supplies the injector factory for that dialog class in any component that installs it.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.cleanphoto.DeletePhotoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanPhotoResultFragmentModule.CleanPhotoResultFragmentSubcomponent.class)
public abstract class CleanPhotoResultFragmentModule {

    private CleanPhotoResultFragmentModule() {
    }

    /**
     * CleanPhotoActivityModule also contributes DeletePhotoDialog, and installing both in the same
     * component would make Dagger reject the repeated key.
     */
    @Binds
    @IntoMap
    @ClassKey(DeletePhotoDialog.class)
    abstract AndroidInjector.Factory<?> bindCleanPhotoResultFragmentInjectorFactory(
            CleanPhotoResultFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CleanPhotoResultFragmentSubcomponent extends AndroidInjector<DeletePhotoDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeletePhotoDialog> {
        }
    }
}
