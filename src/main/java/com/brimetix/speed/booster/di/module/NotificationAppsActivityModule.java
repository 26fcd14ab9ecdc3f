/*
 * Installed for NotificationAppsActivity, so NotificationAppListFragment gets a child injector
 * under that activity's subcomponent and can use its bindings.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.notificationclean.NotificationAppListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotificationAppsActivityModule {

    @ContributesAndroidInjector
    abstract NotificationAppListFragment contributeNotificationAppListFragment();
}
