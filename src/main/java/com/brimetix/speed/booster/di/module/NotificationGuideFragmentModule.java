/*
 * Sets up NotificationGuideFragment for dispatching injection: a nested subcomponent does the
 * members injection, and its builder is registered as the factory for that class in the installing
 * component's map.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.notificationclean.NotificationGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationGuideFragmentModule.NotificationGuideFragmentSubcomponent.class)
public abstract class NotificationGuideFragmentModule {

    private NotificationGuideFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationGuideFragment.class)
    abstract AndroidInjector.Factory<?> bindNotificationGuideFragmentInjectorFactory(
            NotificationGuideFragmentSubcomponent.Builder builder);

    /**
     * No modules are installed, so the fragment sees only its seeded instance and whatever its
     * parent component exposes.
     */
    @Subcomponent
    public interface NotificationGuideFragmentSubcomponent extends AndroidInjector<NotificationGuideFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationGuideFragment> {
        }
    }
}
