/*
 * Produces the SchedulerProvider binding. get goes through getFeatureService to the static
 * provideFeatureService, which takes a SchedulerProviderImpl from the held provider and passes it
 * to proxyProvideFeatureService. That method calls AppModule.provideFeatureService and rejects
 * null.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.impl.SchedulerProviderImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureServiceFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  // The implementation is stored as a provider so it is fetched only when get runs, once per get.
  private final Provider<SchedulerProviderImpl> featureServiceImplProvider;

  public FeatureServiceFactory(AppModule module,
      Provider<SchedulerProviderImpl> featureServiceImplProvider) {
    this.module = module;
    this.featureServiceImplProvider = featureServiceImplProvider;
  }

  @Override
  public SchedulerProvider get() {
    return getFeatureService();
  }

  public SchedulerProvider getFeatureService() {
    return provideFeatureService(module, featureServiceImplProvider);
  }

  // Nothing here caches, so whether repeated calls return one SchedulerProviderImpl depends on the
  // provider passed in.
  public static SchedulerProvider provideFeatureService(AppModule instance,
      Provider<SchedulerProviderImpl> featureServiceImplProvider) {
    return proxyProvideFeatureService(instance, featureServiceImplProvider.get());
  }

  public static FeatureServiceFactory create(AppModule module,
      Provider<SchedulerProviderImpl> featureServiceImplProvider) {
    return new FeatureServiceFactory(module, featureServiceImplProvider);
  }

  public static SchedulerProvider proxyProvideFeatureService(AppModule instance,
      SchedulerProviderImpl featureServiceImpl) {
    return Preconditions.checkNotNull(instance.provideFeatureService(featureServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
