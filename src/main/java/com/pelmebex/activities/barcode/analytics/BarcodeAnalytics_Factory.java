/*
 * Creates a BarcodeAnalytics for the dependency graph. get reads a MangoTracker from the stored
 * provider and passes it to newInstance, which constructs a new BarcodeAnalytics on every call.
 */
package com.pelmebex.activities.barcode.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeAnalytics_Factory implements Factory<BarcodeAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public BarcodeAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BarcodeAnalytics get() {
    // The tracker is taken from the provider when get is called, not when the factory is built, so
    // each get call resolves it again.
    return newInstance(trackerProvider.get());
  }

  public static BarcodeAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new BarcodeAnalytics_Factory(trackerProvider);
  }

  public static BarcodeAnalytics newInstance(MangoTracker tracker) {
    return new BarcodeAnalytics(tracker);
  }
}
