/*
 * Builds InspirationalContentAnalytics objects from a tracker provider. get() resolves the tracker
 * and creates a new analytics object on every call. newInstance lets code build one directly from
 * a tracker it already holds.
 */
package com.pelmebex.activities.gallery.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationalContentAnalytics_Factory implements Factory<InspirationalContentAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public InspirationalContentAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InspirationalContentAnalytics get() {
    // No caching happens here, so two get() calls return two separate analytics objects.
    return newInstance(trackerProvider.get());
  }

  public static InspirationalContentAnalytics_Factory create(
      Provider<MangoTracker> trackerProvider) {
    return new InspirationalContentAnalytics_Factory(trackerProvider);
  }

  public static InspirationalContentAnalytics newInstance(MangoTracker tracker) {
    return new InspirationalContentAnalytics(tracker);
  }
}
