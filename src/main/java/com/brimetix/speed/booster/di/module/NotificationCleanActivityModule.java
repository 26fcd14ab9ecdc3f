/*
 * Puts NotificationGuideFragment and NotificationCleanFragment under NotificationCleanActivity's
 * subcomponent, each with its own child injector keyed by class. The order of the two methods does
 * not matter to Dagger.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanFragment;
import com.brimetix.speed.booster.ui.notificationclean.NotificationGuideFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotificationCleanActivityModule {

    @ContributesAndroidInjector
    abstract NotificationGuideFragment contributeNotificationGuideFragment();

    @ContributesAndroidInjector
    abstract NotificationCleanFragment contributeNotificationCleanFragment();
}
