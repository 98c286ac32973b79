/*
 * Supplies FacebookTracker instances for Dagger from a Context and an AnalyticEnvironment, each
 * held behind its own provider. get resolves both providers on every call, context first, and
 * hands them to newInstance, so each request yields a new tracker.
 */
package com.pelmebex.core.analytic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookTracker_Factory implements Factory<FacebookTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticEnvironment> environmentProvider;

  public FacebookTracker_Factory(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FacebookTracker get() {
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static FacebookTracker_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> environmentProvider) {
    return new FacebookTracker_Factory(contextProvider, environmentProvider);
  }

  /**
   * Static entry point that constructs a tracker from values already in hand, skipping the
   * providers.
   */
  public static FacebookTracker newInstance(Context context, AnalyticEnvironment environment) {
    return new FacebookTracker(context, environment);
  }
}
