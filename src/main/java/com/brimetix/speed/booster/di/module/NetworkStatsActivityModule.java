/*
 * Gives NetworkStatusFragment a child injector inside NetworkStatsActivity's subcomponent, where
 * ActivityBindingModule installs this module.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.network.NetworkStatusFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NetworkStatsActivityModule {

    @ContributesAndroidInjector
    abstract NetworkStatusFragment contributeNetworkStatusFragment();
}
