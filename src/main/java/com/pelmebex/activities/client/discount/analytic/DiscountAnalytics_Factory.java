/*
 * Supplies DiscountAnalytics to Dagger. Each get() takes a MangoTracker from the stored provider
 * and passes it to newInstance, which calls the constructor, so every call yields a new analytics
 * object. create() builds the factory from a tracker provider.
 */
package com.pelmebex.activities.client.discount.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAnalytics_Factory implements Factory<DiscountAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public DiscountAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DiscountAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static DiscountAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new DiscountAnalytics_Factory(trackerProvider);
  }

  public static DiscountAnalytics newInstance(MangoTracker tracker) {
    return new DiscountAnalytics(tracker);
  }
}
