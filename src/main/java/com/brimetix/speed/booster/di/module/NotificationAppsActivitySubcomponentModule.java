/*
 * Lets dagger-android inject NotificationAppsActivity. Under that class key sits the builder for a
 * subcomponent with NotificationAppsActivityModule installed, so those bindings and the parent
 * component's are both visible while the activity's fields are filled.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.notificationclean.NotificationAppsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationAppsActivitySubcomponentModule.NotificationAppsActivitySubcomponent.class)
public abstract class NotificationAppsActivitySubcomponentModule {
    private NotificationAppsActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationAppsActivity.class)
    abstract AndroidInjector.Factory<?> bindNotificationAppsActivity(NotificationAppsActivitySubcomponent.NotificationAppsActivitySubcomponentBuilder builder);

    /**
     * Each injection builds a new subcomponent from this builder, seeded with that activity
     * instance.
     */
    @Subcomponent(modules = NotificationAppsActivityModule.class)
    public interface NotificationAppsActivitySubcomponent extends AndroidInjector<NotificationAppsActivity> {
        @Subcomponent.Builder
        abstract class NotificationAppsActivitySubcomponentBuilder extends AndroidInjector.Builder<NotificationAppsActivity> {
        }
    }
}
