/*
 * Hand-registers CleanPhotoFragment in the class-keyed injector map, mapping it to a module-less
 * subcomponent builder. CleanPhotoContributorModule declares the same key, so the two cannot be
 * installed in one component.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanPhotoFragmentModule.CleanPhotoFragmentSubcomponent.class)
public abstract class CleanPhotoFragmentModule {
    private CleanPhotoFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CleanPhotoFragment.class)
    abstract AndroidInjector.Factory<?> bindCleanPhotoFragment(CleanPhotoFragmentSubcomponent.CleanPhotoFragmentSubcomponentBuilder builder);

    /**
     * With no modules, the built subcomponent can supply only what its parent component binds.
     */
    @Subcomponent
    public interface CleanPhotoFragmentSubcomponent extends AndroidInjector<CleanPhotoFragment> {
        @Subcomponent.Builder
        abstract class CleanPhotoFragmentSubcomponentBuilder extends AndroidInjector.Builder<CleanPhotoFragment> {
        }
    }
}
