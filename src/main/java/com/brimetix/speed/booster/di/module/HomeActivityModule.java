/*
 * Contributes HomeFragment and StorageFragment under HomeActivity's subcomponent, alongside the
 * fragments from HomeTabsModule that ActivityBindingModule installs with it.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.main.HomeFragment;
import com.brimetix.speed.booster.ui.main.StorageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeActivityModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract StorageFragment contributeStorageFragment();
}
