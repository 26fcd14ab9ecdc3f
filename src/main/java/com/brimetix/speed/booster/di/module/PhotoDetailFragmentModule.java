/*
 * Registers an injector keyed by DeletePhotoDialog, whatever the module's own name suggests. The
 * entry leads to a module-less subcomponent builder. CleanPhotoContributorModule declares the same
 * key, so only one of the two may be in a component.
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

@Module(subcomponents = PhotoDetailFragmentModule.PhotoDetailFragmentSubcomponent.class)
public abstract class PhotoDetailFragmentModule {
    private PhotoDetailFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeletePhotoDialog.class)
    abstract AndroidInjector.Factory<?> bindPhotoDetailFragment(PhotoDetailFragmentSubcomponent.PhotoDetailFragmentSubcomponentBuilder builder);

    /**
     * The subcomponent is typed to DeletePhotoDialog and adds no bindings.
     */
    @Subcomponent
    public interface PhotoDetailFragmentSubcomponent extends AndroidInjector<DeletePhotoDialog> {
        @Subcomponent.Builder
        abstract class PhotoDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<DeletePhotoDialog> {
        }
    }
}
