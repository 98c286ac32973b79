/*
 * Builds ShopsAnalytics for Dagger from a MangoTracker and an AnalyticsHelper. get resolves one of
 * each from its providers on every call and passes both to newInstance, which calls the
 * constructor, so each get yields a new instance. create wraps the two providers, and newInstance
 * takes the dependencies directly.
 */
package com.pelmebex.activities.presentation.shops;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopsAnalytics_Factory implements Factory<ShopsAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ShopsAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ShopsAnalytics get() {
    // Both providers are resolved on every call, in the same order as the constructor's
    // parameters.
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static ShopsAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ShopsAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  public static ShopsAnalytics newInstance(MangoTracker tracker,
      AnalyticsHelper analyticsHelper) {
    return new ShopsAnalytics(tracker, analyticsHelper);
  }
}
