/*
 * Builds DeeplinkAnalytics for Dagger from a tracker and an analytics helper. get() asks both
 * providers for a value on every call and passes them to newInstance, which calls the constructor
 * directly. create only wraps the providers, and newInstance needs no providers at all.
 */
package com.pelmebex.activities.deeplink;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkAnalytics_Factory implements Factory<DeeplinkAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DeeplinkAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DeeplinkAnalytics get() {
    // Providers are read in constructor argument order, tracker first.
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static DeeplinkAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DeeplinkAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  public static DeeplinkAnalytics newInstance(MangoTracker tracker,
      AnalyticsHelper analyticsHelper) {
    return new DeeplinkAnalytics(tracker, analyticsHelper);
  }
}
