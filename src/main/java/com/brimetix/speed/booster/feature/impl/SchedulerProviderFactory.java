/*
 * Dagger factory for SchedulerProviderImpl: get and createInstance both end in createProvider, and
 * every path, newProvider included, builds a new object, so this factory does not itself keep a
 * single instance.
 */
package com.brimetix.speed.booster.feature.impl;

import dagger.internal.Factory;

public final class SchedulerProviderFactory implements Factory<SchedulerProviderImpl> {
  private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

  @Override
  public SchedulerProviderImpl get() {
    return createInstance();
  }

  public SchedulerProviderImpl createInstance() {
    return createProvider();
  }

  public static SchedulerProviderImpl createProvider() {
    return new SchedulerProviderImpl();
  }

  public static SchedulerProviderFactory getInstance() { return INSTANCE; }

  public static SchedulerProviderImpl newProvider() {
    return new SchedulerProviderImpl();
  }
}
