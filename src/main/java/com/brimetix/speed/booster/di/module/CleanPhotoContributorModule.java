/*
 * Has Dagger create injectors for CleanPhotoFragment and DeletePhotoDialog. PhotoBrowerActivity's
 * subcomponent installs this module, so both inherit that activity's bindings.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoFragment;
import com.brimetix.speed.booster.ui.cleanphoto.DeletePhotoDialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CleanPhotoContributorModule {
    @ContributesAndroidInjector
    abstract CleanPhotoFragment contributeCleanPhotoFragment();

    @ContributesAndroidInjector
    abstract DeletePhotoDialog contributeDeletePhotoDialog();
}
