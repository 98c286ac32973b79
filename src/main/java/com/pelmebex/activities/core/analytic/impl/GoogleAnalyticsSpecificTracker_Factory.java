/*
 * Dagger factory that builds a GoogleAnalyticsSpecificTracker from an Android Context alone. get
 * reads the context provider on every call, so each call yields a new tracker unless the graph
 * scopes this binding.
 */
package com.pelmebex.activities.core.analytic.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsSpecificTracker_Factory implements Factory<GoogleAnalyticsSpecificTracker> {
  private final Provider<Context> contextProvider;

  public GoogleAnalyticsSpecificTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticsSpecificTracker get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleAnalyticsSpecificTracker_Factory create(Provider<Context> contextProvider) {
    return new GoogleAnalyticsSpecificTracker_Factory(contextProvider);
  }

  public static GoogleAnalyticsSpecificTracker newInstance(Context context) {
    return new GoogleAnalyticsSpecificTracker(context);
  }
}
