/*
 * Gives CleanScanFragment a child injector inside CleanActivity's subcomponent, where
 * ActivityBindingModule installs this module.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.clean.CleanScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CleanActivityModule {

    @ContributesAndroidInjector
    abstract CleanScanFragment contributeCleanScanFragment();
}
