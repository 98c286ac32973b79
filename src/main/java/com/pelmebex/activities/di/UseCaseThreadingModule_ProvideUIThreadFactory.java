/*
 * Exposes the UI Scheduler from the UseCaseThreadingModule object to Dagger; without dependencies,
 * one shared factory serves every caller.
 */
package com.pelmebex.activities.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Calls UseCaseThreadingModule.provideUIThread on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class UseCaseThreadingModule_ProvideUIThreadFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideUIThread();
  }

  public static UseCaseThreadingModule_ProvideUIThreadFactory create() {
    // The same factory each time; the JVM initializes the holder class on first use, so creation
    // is lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideUIThread() {
    // A null scheduler fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseThreadingModule.INSTANCE.provideUIThread());
  }

  private static final class InstanceHolder {
    private static final UseCaseThreadingModule_ProvideUIThreadFactory INSTANCE = new UseCaseThreadingModule_ProvideUIThreadFactory();
  }
}
