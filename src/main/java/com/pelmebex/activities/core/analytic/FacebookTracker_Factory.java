/*
 * Dagger factory for FacebookTracker, built from a Context and an AnalyticEnvironment.
 */
package com.pelmebex.activities.core.analytic;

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
    // Both providers are read on every call, context first, and each call constructs a new
    // tracker.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static FacebookTracker_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> environmentProvider) {
    return new FacebookTracker_Factory(contextProvider, environmentProvider);
  }

  public static FacebookTracker newInstance(Context context, AnalyticEnvironment environment) {
    return new FacebookTracker(context, environment);
  }
}
