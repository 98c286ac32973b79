/*
 * Supplies CheckoutAnalytics instances to Dagger from a MangoTracker provider and an
 * AnalyticsHelper provider that are stored at construction. Each get call takes one value from
 * each provider and passes them through newInstance. newInstance is also the way to build the
 * object directly, without providers.
 */
package com.pelmebex.activities.checkout.bag.analytic;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAnalytics_Factory implements Factory<CheckoutAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CheckoutAnalytics_Factory(
      Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CheckoutAnalytics get() {
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static CheckoutAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CheckoutAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  /**
   * Creates a new CheckoutAnalytics on every call; this factory caches nothing.
   */
  public static CheckoutAnalytics newInstance(MangoTracker tracker, AnalyticsHelper analyticsHelper) {
    return new CheckoutAnalytics(tracker, analyticsHelper);
  }
}
