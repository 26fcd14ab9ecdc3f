/*
 * Produces the ViewModelProvider.Factory binding. get passes through getViewModelFactory to the
 * static provideViewModelFactory, which resolves a ViewModelFactoryProvider from the held
 * provider. proxyProvideViewModelFactory then hands it to AppModule.provideViewModelFactory and
 * checks the result for null. The static methods let the module logic run without a factory
 * instance.
 */
package com.brimetix.speed.booster.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.brimetix.speed.booster.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  // The dependency is kept as a provider so it is resolved on each get rather than when this
  // factory is built.
  private final Provider<AppComponent.ViewModelFactoryProvider> dependenciesProvider;

  public ViewModelFactoryFactory(AppModule module,
      Provider<AppComponent.ViewModelFactoryProvider> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return getViewModelFactory();
  }

  public ViewModelProvider.Factory getViewModelFactory() {
    return provideViewModelFactory(module, dependenciesProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AppModule instance,
      Provider<AppComponent.ViewModelFactoryProvider> dependenciesProvider) {
    return proxyProvideViewModelFactory(instance, dependenciesProvider.get());
  }

  public static ViewModelFactoryFactory create(AppModule module,
      Provider<AppComponent.ViewModelFactoryProvider> dependenciesProvider) {
    return new ViewModelFactoryFactory(module, dependenciesProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      AppComponent.ViewModelFactoryProvider dependenciesProvider) {
    // AppModule builds a new ViewModelFactoryImpl per call, so two get calls here yield two
    // different factories.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(dependenciesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
