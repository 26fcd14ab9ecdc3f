/*
 * Registers SimilarPhotoFragment for injection by declaring its subcomponent and binding that
 * subcomponent's builder as the AndroidInjector.Factory keyed by the fragment class.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SimilarPhotoFragmentModule.SimilarPhotoFragmentSubcomponent.class)
public abstract class SimilarPhotoFragmentModule {

    private SimilarPhotoFragmentModule() {
    }

    /**
     * CleanPhotoActivityModule contributes the same fragment class, so this binding and that
     * contributor cannot share a component without a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(SimilarPhotoFragment.class)
    abstract AndroidInjector.Factory<?> bindSimilarPhotoFragmentInjectorFactory(
            SimilarPhotoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SimilarPhotoFragmentSubcomponent extends AndroidInjector<SimilarPhotoFragment> {
        /**
         * Dagger implements this abstract builder; its create seeds the given fragment and builds
         * the subcomponent before injecting it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimilarPhotoFragment> {
        }
    }
}
