/*
 * Supplies StorefencesAnalytics to Dagger: each get() resolves the tracker from its provider and
 * passes it to the analytics constructor, and newInstance does the same from a tracker already
 * resolved.
 */
package com.pelmebex.activities.storefences.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorefencesAnalytics_Factory implements Factory<StorefencesAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public StorefencesAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StorefencesAnalytics get() {
    // A new analytics object is created on every call.
    return newInstance(trackerProvider.get());
  }

  public static StorefencesAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new StorefencesAnalytics_Factory(trackerProvider);
  }

  public static StorefencesAnalytics newInstance(MangoTracker tracker) {
    return new StorefencesAnalytics(tracker);
  }
}
