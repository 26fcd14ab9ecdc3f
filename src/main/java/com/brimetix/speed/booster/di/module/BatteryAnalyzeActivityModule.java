/*
 * Gives BatteryAnalyzeFragment a child injector under BatteryAnalyzeActivity's subcomponent, where
 * ActivityBindingModule installs this module.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BatteryAnalyzeActivityModule {

    @ContributesAndroidInjector
    abstract BatteryAnalyzeFragment contributeBatteryAnalyzeFragment();
}
