/*
 * Registers NotificationCleanActivity's injector factory by class key. The factory is a
 * subcomponent builder whose subcomponent installs NotificationCleanActivityModule, adding that
 * module's bindings to the parent's for this activity only.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationCleanActivitySubcomponentModule.NotificationCleanActivitySubcomponent.class)
public abstract class NotificationCleanActivitySubcomponentModule {
    private NotificationCleanActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationCleanActivity.class)
    abstract AndroidInjector.Factory<?> bindNotificationCleanActivity(NotificationCleanActivitySubcomponent.NotificationCleanActivitySubcomponentBuilder builder);


    @Subcomponent(modules = NotificationCleanActivityModule.class)
    public interface NotificationCleanActivitySubcomponent extends AndroidInjector<NotificationCleanActivity> {
        @Subcomponent.Builder
        abstract class NotificationCleanActivitySubcomponentBuilder extends AndroidInjector.Builder<NotificationCleanActivity> {
        }
    }
}
