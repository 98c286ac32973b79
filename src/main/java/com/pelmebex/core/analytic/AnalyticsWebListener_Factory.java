/*
 * Dagger factory for AnalyticsWebListener, which needs a MangoTracker, a Jackson ObjectMapper and
 * a CheckoutAnalytics. Each get() call pulls one value from each of the three providers, in the
 * order tracker, mapper, checkout analytics. It passes them to newInstance, which calls the
 * constructor directly. Nothing is cached, so each call yields a new listener. create() just
 * stores the three providers, and newInstance can be used where the dependencies are already at
 * hand.
 */
package com.pelmebex.core.analytic;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.checkout.presentation.CheckoutAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsWebListener_Factory implements Factory<AnalyticsWebListener> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  public AnalyticsWebListener_Factory(Provider<MangoTracker> trackerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    this.trackerProvider = trackerProvider;
    this.mapperProvider = mapperProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
  }

  @Override
  public AnalyticsWebListener get() {
    return newInstance(trackerProvider.get(), mapperProvider.get(), checkoutAnalyticsProvider.get());
  }

  public static AnalyticsWebListener_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    return new AnalyticsWebListener_Factory(trackerProvider, mapperProvider, checkoutAnalyticsProvider);
  }

  public static AnalyticsWebListener newInstance(MangoTracker tracker, ObjectMapper mapper,
      CheckoutAnalytics checkoutAnalytics) {
    return new AnalyticsWebListener(tracker, mapper, checkoutAnalytics);
  }
}
