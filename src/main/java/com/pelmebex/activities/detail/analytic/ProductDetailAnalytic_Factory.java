/*
 * Builds ProductDetailAnalytic objects for Dagger from two providers, one for the MangoTracker and
 * one for the AnalyticsHelper. Each get() call pulls a value from both providers and hands them to
 * newInstance, so every call makes a new ProductDetailAnalytic. Whether the tracker and helper are
 * shared across calls depends on how those providers are scoped.
 */
package com.pelmebex.activities.detail.analytic;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailAnalytic_Factory implements Factory<ProductDetailAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProductDetailAnalytic_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ProductDetailAnalytic get() {
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static ProductDetailAnalytic_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProductDetailAnalytic_Factory(trackerProvider, analyticsHelperProvider);
  }

  /**
   * Static path that skips the providers, so callers can pass dependencies they already hold.
   */
  public static ProductDetailAnalytic newInstance(MangoTracker tracker,
      AnalyticsHelper analyticsHelper) {
    return new ProductDetailAnalytic(tracker, analyticsHelper);
  }
}
