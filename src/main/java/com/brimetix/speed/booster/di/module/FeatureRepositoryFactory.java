/*
 * Produces the TaskExecutor binding. The instance path through get, getFeatureRepository and the
 * static provideFeatureRepository pulls a ThreadPoolTaskExecutor from the held provider.
 * proxyProvideFeatureRepository then hands it to AppModule.provideFeatureRepository and checks the
 * result for null. The static methods let callers run the module logic without a factory instance.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.feature.impl.ThreadPoolTaskExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureRepositoryFactory implements Factory<TaskExecutor> {
  private final AppModule module;

  // The provider is resolved on each get, not at construction, so building this factory creates no
  // executor.
  private final Provider<ThreadPoolTaskExecutor> featureRepositoryImplProvider;

  public FeatureRepositoryFactory(AppModule module,
      Provider<ThreadPoolTaskExecutor> featureRepositoryImplProvider) {
    this.module = module;
    this.featureRepositoryImplProvider = featureRepositoryImplProvider;
  }

  @Override
  public TaskExecutor get() {
    return getFeatureRepository();
  }

  public TaskExecutor getFeatureRepository() {
    return provideFeatureRepository(module, featureRepositoryImplProvider);
  }

  public static TaskExecutor provideFeatureRepository(AppModule instance,
      Provider<ThreadPoolTaskExecutor> featureRepositoryImplProvider) {
    return proxyProvideFeatureRepository(instance, featureRepositoryImplProvider.get());
  }

  public static FeatureRepositoryFactory create(AppModule module,
      Provider<ThreadPoolTaskExecutor> featureRepositoryImplProvider) {
    return new FeatureRepositoryFactory(module, featureRepositoryImplProvider);
  }

  public static TaskExecutor proxyProvideFeatureRepository(AppModule instance,
      ThreadPoolTaskExecutor featureRepositoryImpl) {
    // A null return from the module fails here with the given message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideFeatureRepository(featureRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
