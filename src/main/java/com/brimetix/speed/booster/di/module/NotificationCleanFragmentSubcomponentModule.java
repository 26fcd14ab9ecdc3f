/*
 * Registers NotificationCleanFragment in the class-keyed injector map. The entry's builder creates
 * a subcomponent with no modules, so every injected member of the fragment must be satisfiable
 * from the component that installs this module.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationCleanFragmentSubcomponentModule.NotificationCleanFragmentSubcomponent.class)
public abstract class NotificationCleanFragmentSubcomponentModule {
    private NotificationCleanFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationCleanFragment.class)
    abstract AndroidInjector.Factory<?> bindNotificationCleanFragment(NotificationCleanFragmentSubcomponent.NotificationCleanFragmentSubcomponentBuilder builder);

    /**
     * Apart from the fragment instance seeded by the builder, nothing new is bound here.
     */
    @Subcomponent
    public interface NotificationCleanFragmentSubcomponent extends AndroidInjector<NotificationCleanFragment> {
        @Subcomponent.Builder
        abstract class NotificationCleanFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotificationCleanFragment> {
        }
    }
}
