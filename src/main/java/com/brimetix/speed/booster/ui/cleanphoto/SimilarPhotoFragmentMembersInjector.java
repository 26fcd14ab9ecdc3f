/*
 * Dagger MembersInjector that fills SimilarPhotoFragment's package-visible viewModelFactory field.
 * injectMembers asks the provider for a value on each call. The static injectViewModelFactory lets
 * a caller assign an already-obtained factory directly.
 */
package com.brimetix.speed.booster.ui.cleanphoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarPhotoFragmentMembersInjector implements MembersInjector<SimilarPhotoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SimilarPhotoFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SimilarPhotoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SimilarPhotoFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimilarPhotoFragment instance) {
    // A new get() is made per injection, so what each fragment receives depends on the provider's
    // scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SimilarPhotoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
