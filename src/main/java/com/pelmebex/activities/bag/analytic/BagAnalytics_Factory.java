/*
 * Supplies BagAnalytics instances for dependency injection. get() pulls a MangoTracker and an
 * AnalyticsHelper from the two providers and passes them to newInstance, which calls the
 * constructor. create only wraps the providers and does not resolve them.
 */
package com.pelmebex.activities.bag.analytic;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see BagAnalytics
 */
public final class BagAnalytics_Factory implements Factory<BagAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BagAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BagAnalytics get() {
    // Both providers are resolved again on every call, so whether instances are shared depends on
    // how the providers are scoped, not on this factory.
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static BagAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BagAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  public static BagAnalytics newInstance(MangoTracker tracker, AnalyticsHelper analyticsHelper) {
    return new BagAnalytics(tracker, analyticsHelper);
  }
}
