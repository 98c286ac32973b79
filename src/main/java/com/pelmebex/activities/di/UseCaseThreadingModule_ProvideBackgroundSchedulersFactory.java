/*
 * Exposes the background Scheduler from the UseCaseThreadingModule object to Dagger; having no
 * dependencies, it shares one factory between all callers.
 */
package com.pelmebex.activities.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Calls UseCaseThreadingModule.provideBackgroundSchedulers on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class UseCaseThreadingModule_ProvideBackgroundSchedulersFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideBackgroundSchedulers();
  }

  public static UseCaseThreadingModule_ProvideBackgroundSchedulersFactory create() {
    // The same factory each time; the JVM initializes the holder class on first use, so creation
    // is lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideBackgroundSchedulers() {
    // A null scheduler fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseThreadingModule.INSTANCE.provideBackgroundSchedulers());
  }

  private static final class InstanceHolder {
    private static final UseCaseThreadingModule_ProvideBackgroundSchedulersFactory INSTANCE = new UseCaseThreadingModule_ProvideBackgroundSchedulersFactory();
  }
}
