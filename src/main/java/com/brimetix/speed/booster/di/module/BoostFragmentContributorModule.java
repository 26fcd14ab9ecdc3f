/*
 * Lets Dagger create BoostFragment's injector subcomponent and map entry. OneTapBoostActivity's
 * subcomponent installs this module.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.main.BoostFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BoostFragmentContributorModule {
    @ContributesAndroidInjector
    abstract BoostFragment contributeBoostFragment();
}
