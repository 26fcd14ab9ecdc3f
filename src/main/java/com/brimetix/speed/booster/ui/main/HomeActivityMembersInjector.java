/*
 * Injects HomeActivity's fragment injector and view-model factory, each taken from its Provider.
 * The constructor, or create, stores the two providers. Each injectMembers call asks both
 * providers for a value and assigns it through the static injectors. Those injectors write the
 * activity's fields directly and can also be called on their own.
 */
package com.brimetix.speed.booster.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> adFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public HomeActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> adFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.adFragmentInjector = adFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> adFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new HomeActivityMembersInjector(adFragmentInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Values are fetched when injection runs, not at construction, so each injected activity gets
    // whatever the providers return at that moment.
    injectFragmentInjector(instance, adFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectFragmentInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
