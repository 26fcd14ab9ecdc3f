/*
 * Dagger members injector for AppListFragment. On each injectMembers call it takes a
 * ViewModelProvider.Factory from its provider and writes it to the fragment's package-visible
 * viewModelFactory field, which onActivityCreated then uses to obtain ApkFilesViewModel.
 */
package com.brimetix.speed.booster.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManagerFragment_MembersInjector implements MembersInjector<AppListFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppManagerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AppListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppManagerFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AppListFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * A direct field write, which works because the injector shares the fragment's package.
     */
    public static void injectViewModelFactory(AppListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
