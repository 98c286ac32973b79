/*
 * Supplies PodcastAnalyticImpl objects: get() reads a MangoTracker from its provider and passes it
 * to newInstance, which calls the constructor, so each get() yields a new analytics object holding
 * whatever tracker the provider returns.
 */
package com.pelmebex.activities.podcast.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastAnalyticImpl_Factory implements Factory<PodcastAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public PodcastAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public PodcastAnalyticImpl get() {
    return newInstance(mangoTrackerProvider.get());
  }

  public static PodcastAnalyticImpl_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new PodcastAnalyticImpl_Factory(mangoTrackerProvider);
  }

  public static PodcastAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new PodcastAnalyticImpl(mangoTracker);
  }
}
