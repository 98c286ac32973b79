/*
 * Supplies NotifyMeAnalytics objects from a MangoTracker and an AnalyticsContext, both resolved
 * eagerly on each get(); create() and the constructor just store the providers.
 */
package com.pelmebex.activities.inspiration.product.analytic;

import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.activities.utils.analytic.AnalyticsContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeAnalytics_Factory implements Factory<NotifyMeAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsContext> analyticContextProvider;

  public NotifyMeAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsContext> analyticContextProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticContextProvider = analyticContextProvider;
  }

  @Override
  public NotifyMeAnalytics get() {
    // The tracker is resolved before the context, so if both providers fail, the tracker's error
    // is the one seen.
    return newInstance(trackerProvider.get(), analyticContextProvider.get());
  }

  public static NotifyMeAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsContext> analyticContextProvider) {
    return new NotifyMeAnalytics_Factory(trackerProvider, analyticContextProvider);
  }

  /**
   * Direct path for callers holding both values; the order matches the NotifyMeAnalytics
   * constructor.
   */
  public static NotifyMeAnalytics newInstance(MangoTracker tracker,
      AnalyticsContext analyticContext) {
    return new NotifyMeAnalytics(tracker, analyticContext);
  }
}
