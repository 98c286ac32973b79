/*
 * Builds BagAnalytics objects for Dagger from two providers, one for MangoTracker and one for
 * AnalyticsHelper, which are stored when the factory is created. Each get call asks both providers
 * for a value and passes them to newInstance. Whether those values are shared depends on how the
 * providers are scoped.
 */
package com.pelmebex.activities.checkout.bag.analytic;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagAnalytics_Factory implements Factory<BagAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BagAnalytics_Factory(
      Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BagAnalytics get() {
    // Arguments follow the BagAnalytics constructor order: the tracker first, then the helper.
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
