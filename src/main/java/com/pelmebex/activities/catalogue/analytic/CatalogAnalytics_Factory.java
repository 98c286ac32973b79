/*
 * Builds CatalogAnalytics objects for Dagger by taking a MangoTracker from the provider given at
 * construction and passing it to the CatalogAnalytics constructor.
 */
package com.pelmebex.activities.catalogue.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogAnalytics_Factory implements Factory<CatalogAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public CatalogAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CatalogAnalytics get() {
    // The provider is asked again on every call, so whether trackers are shared depends on how
    // that provider is bound.
    return newInstance(trackerProvider.get());
  }

  public static CatalogAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new CatalogAnalytics_Factory(trackerProvider);
  }

  public static CatalogAnalytics newInstance(MangoTracker tracker) {
    return new CatalogAnalytics(tracker);
  }
}
