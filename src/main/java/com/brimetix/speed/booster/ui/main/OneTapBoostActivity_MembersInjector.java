/*
 * Injects the fragment injector into OneTapBoostActivity by assigning its fragmentInjector field
 * directly. injectMembers asks the provider for a value on every call, so what each activity
 * receives depends on the provider's own scoping. The static injectFragmentInjector can also be
 * called on its own with a value already in hand.
 */
package com.brimetix.speed.booster.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OneTapBoostActivity_MembersInjector implements MembersInjector<OneTapBoostActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public OneTapBoostActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<OneTapBoostActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new OneTapBoostActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(OneTapBoostActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(OneTapBoostActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
