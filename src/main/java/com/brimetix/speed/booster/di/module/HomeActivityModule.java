package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.main.HomeFragment;
import com.brimetix.speed.booster.ui.main.StorageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * HomeActivity's own fragments; its device tabs come from HomeTabsModule.
 */
@Module
public abstract class HomeActivityModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeDashboardFragment();

    /**
     * StorageFragment is registered under a widget-style method name; the return type is what
     * matters.
     */
    @ContributesAndroidInjector
    abstract StorageFragment contributeHomeWidgetFragment();
}
