/*
 * Creates a new MyPurchasesAnalytics on every get(), from a MangoTracker and an AnalyticsHelper
 * resolved at that moment. newInstance is the same constructor call for code that already has
 * both.
 */
package com.pelmebex.activities.client.mypurchases.domain.analytics;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesAnalytics_Factory implements Factory<MyPurchasesAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MyPurchasesAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MyPurchasesAnalytics get() {
    // Tracker first, helper second, matching the MyPurchasesAnalytics constructor.
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static MyPurchasesAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MyPurchasesAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  public static MyPurchasesAnalytics newInstance(MangoTracker tracker,
      AnalyticsHelper analyticsHelper) {
    // A plain constructor call, so no scoping applies here; any reuse comes from the binding.
    return new MyPurchasesAnalytics(tracker, analyticsHelper);
  }
}
