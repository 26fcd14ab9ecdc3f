/*
 * Adds three child injectors under CleanPhotoActivity's subcomponent: two photo fragments and
 * DeletePhotoDialog. The dialog is found through the same class-keyed lookup as the fragments, so
 * it needs its own entry here.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoPreviewFragment;
import com.brimetix.speed.booster.ui.cleanphoto.DeletePhotoDialog;
import com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CleanPhotoActivityModule {

    @ContributesAndroidInjector
    abstract SimilarPhotoFragment contributeSimilarPhotoFragment();

    @ContributesAndroidInjector
    abstract CleanPhotoPreviewFragment contributeCleanPhotoPreviewFragment();

    @ContributesAndroidInjector
    abstract DeletePhotoDialog contributeDeletePhotoDialog();
}
