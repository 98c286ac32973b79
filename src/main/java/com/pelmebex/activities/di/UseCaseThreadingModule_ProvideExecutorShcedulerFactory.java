/*
 * Exposes the ScheduledExecutorService from the UseCaseThreadingModule object to Dagger; the
 * factory has no dependencies, so every caller gets one shared factory instance.
 */
package com.pelmebex.activities.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Calls UseCaseThreadingModule.provideExecutorShceduler on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class UseCaseThreadingModule_ProvideExecutorShcedulerFactory implements Factory<ScheduledExecutorService> {
  @Override
  public ScheduledExecutorService get() {
    return provideExecutorShceduler();
  }

  public static UseCaseThreadingModule_ProvideExecutorShcedulerFactory create() {
    // The same factory each time; the JVM initializes the holder class on first use, so creation
    // is lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledExecutorService provideExecutorShceduler() {
    // A null executor fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseThreadingModule.INSTANCE.provideExecutorShceduler());
  }

  private static final class InstanceHolder {
    private static final UseCaseThreadingModule_ProvideExecutorShcedulerFactory INSTANCE = new UseCaseThreadingModule_ProvideExecutorShcedulerFactory();
  }
}
