/*
 * Installed for GameBoosterActivity, giving GameBoostFragment a child injector under that
 * activity's subcomponent.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.gamebox.GameBoostFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GameBoosterActivityModule {

    @ContributesAndroidInjector
    abstract GameBoostFragment contributeGameBoostFragment();
}
