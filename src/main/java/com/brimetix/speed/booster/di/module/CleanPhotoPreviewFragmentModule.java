/*
 * Registers an injector factory for CleanPhotoPreviewFragment by declaring its subcomponent and
 * binding that subcomponent's builder into the map keyed by fragment class.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoPreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanPhotoPreviewFragmentModule.CleanPhotoPreviewFragmentSubcomponent.class)
public abstract class CleanPhotoPreviewFragmentModule {

    private CleanPhotoPreviewFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CleanPhotoPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindCleanPhotoPreviewFragmentInjectorFactory(
            CleanPhotoPreviewFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CleanPhotoPreviewFragmentSubcomponent extends AndroidInjector<CleanPhotoPreviewFragment> {
        /**
         * AndroidInjector.Builder's create seeds the fragment and then builds, so the instance
         * itself is bound inside the subcomponent before its fields are injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CleanPhotoPreviewFragment> {
        }
    }
}
