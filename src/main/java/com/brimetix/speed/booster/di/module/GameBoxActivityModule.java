/*
 * Gives GameBoxFragment a child injector inside GameBoxActivity's subcomponent, which is where
 * ActivityBindingModule installs this module.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.gamebox.GameBoxFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GameBoxActivityModule {

    @ContributesAndroidInjector
    abstract GameBoxFragment contributeGameBoxFragment();
}
