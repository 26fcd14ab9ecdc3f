/*
 * Builds ViewModelFactoryImpl objects for Dagger. get() and newItem() read an AppComponent from
 * the stored Provider on every call and hand it to the constructor, so each call makes a new
 * instance. newInstance skips the provider when a component is already at hand.
 */
package com.brimetix.speed.booster.factory;

import com.brimetix.speed.booster.di.component.AppComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryImpl_Factory implements Factory {
  /**
   * This provider is read again on each newItem() call; the component it returns is not cached in
   * this class.
   */
  private final Provider<AppComponent> provider;

  @Override
  public Object get() {
    return newItem();
  }

  public ViewModelFactoryImpl_Factory(Provider<AppComponent> delegateFactoryProvider) {
    this.provider = delegateFactoryProvider;
  }

  public ViewModelFactoryImpl newItem() {
    return newItemFromProvider(this.provider);
  }

  public static ViewModelFactoryImpl_Factory create(Provider<AppComponent> delegateFactoryProvider) {
    return new ViewModelFactoryImpl_Factory(delegateFactoryProvider);
  }

  public static ViewModelFactoryImpl newItemFromProvider(Provider<AppComponent> provider) {
    return new ViewModelFactoryImpl(provider.get());
  }

  public static ViewModelFactoryImpl newInstance(AppComponent component) {
    return new ViewModelFactoryImpl(component);
  }
}
