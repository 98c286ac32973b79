/*
 * Builds InteractionBlockerImpl objects for dependency injection from a Scheduler provider held by
 * the factory; get asks that provider for a Scheduler on every call and hands it to newInstance,
 * so each call yields a separate InteractionBlockerImpl.
 */
package com.pelmebex.activities.presentation.home;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InteractionBlockerImpl_Factory implements Factory<InteractionBlockerImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public InteractionBlockerImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InteractionBlockerImpl get() {
    return newInstance(schedulerProvider.get());
  }

  public static InteractionBlockerImpl_Factory create(Provider<Scheduler> schedulerProvider) {
    return new InteractionBlockerImpl_Factory(schedulerProvider);
  }

  public static InteractionBlockerImpl newInstance(Scheduler scheduler) {
    return new InteractionBlockerImpl(scheduler);
  }
}
