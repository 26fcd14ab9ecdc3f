/*
 * Declares the subcomponent that injects NotificationAppListFragment and binds its builder into
 * the AndroidInjector.Factory map under that fragment's class. Any dispatching injector holding
 * this map can then inject the fragment.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.notificationclean.NotificationAppListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationAppListFragmentModule.NotificationAppListFragmentSubcomponent.class)
public abstract class NotificationAppListFragmentModule {

    private NotificationAppListFragmentModule() {
    }

    /**
     * The key must be the fragment's exact runtime class. A matching contributor in
     * NotificationAppsActivityModule, installed in the same component, would clash with it.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationAppListFragment.class)
    abstract AndroidInjector.Factory<?> bindNotificationAppListFragmentInjectorFactory(
            NotificationAppListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NotificationAppListFragmentSubcomponent extends AndroidInjector<NotificationAppListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationAppListFragment> {
        }
    }
}
