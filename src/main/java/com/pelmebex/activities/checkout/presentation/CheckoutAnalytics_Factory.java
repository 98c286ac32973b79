/*
 * Builds CheckoutAnalytics objects for Dagger: get() pulls one MangoTracker and one
 * AnalyticsHelper from the stored providers and hands them to newInstance, which calls the
 * constructor. create wraps a pair of providers in a new factory.
 */
package com.pelmebex.activities.checkout.presentation;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAnalytics_Factory implements Factory<CheckoutAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CheckoutAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CheckoutAnalytics get() {
    // Each call asks both providers again and this factory caches nothing, so whether the same
    // tracker comes back depends on how those providers are scoped.
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static CheckoutAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CheckoutAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  public static CheckoutAnalytics newInstance(MangoTracker tracker,
      AnalyticsHelper analyticsHelper) {
    return new CheckoutAnalytics(tracker, analyticsHelper);
  }
}
