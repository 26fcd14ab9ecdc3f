/*
 * Dagger factory for ThreadPoolTaskExecutor: get and createInstance both end in createExecutor,
 * and every path, newExecutor included, builds a new executor with its own thread pool, so this
 * factory does not keep one instance.
 */
package com.brimetix.speed.booster.feature.impl;

import dagger.internal.Factory;

public final class ThreadPoolTaskExecutorFactory implements Factory<ThreadPoolTaskExecutor> {
  private static final ThreadPoolTaskExecutorFactory INSTANCE = new ThreadPoolTaskExecutorFactory();

  @Override
  public ThreadPoolTaskExecutor get() {
    return createInstance();
  }

  public ThreadPoolTaskExecutor createInstance() {
    return createExecutor();
  }

  public static ThreadPoolTaskExecutor createExecutor() {
    return new ThreadPoolTaskExecutor();
  }

  public static ThreadPoolTaskExecutorFactory getInstance() { return INSTANCE; }

  public static ThreadPoolTaskExecutor newExecutor() {
    return new ThreadPoolTaskExecutor();
  }
}
