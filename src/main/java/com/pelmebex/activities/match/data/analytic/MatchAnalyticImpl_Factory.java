/*
 * Supplies MatchAnalyticImpl by resolving one MangoTracker provider on each get() and passing the
 * tracker to the constructor through newInstance.
 */
package com.pelmebex.activities.match.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchAnalyticImpl_Factory implements Factory<MatchAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public MatchAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public MatchAnalyticImpl get() {
    return newInstance(mangoTrackerProvider.get());
  }

  public static MatchAnalyticImpl_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new MatchAnalyticImpl_Factory(mangoTrackerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a tracker.
   */
  public static MatchAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new MatchAnalyticImpl(mangoTracker);
  }
}
