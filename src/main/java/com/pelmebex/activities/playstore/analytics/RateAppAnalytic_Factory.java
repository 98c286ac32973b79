/*
 * Builds RateAppAnalytic by fetching a MangoTracker from the provider it holds and passing it to
 * the constructor; get() and newInstance share that one construction path.
 */
package com.pelmebex.activities.playstore.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppAnalytic_Factory implements Factory<RateAppAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  public RateAppAnalytic_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RateAppAnalytic get() {
    return newInstance(trackerProvider.get());
  }

  public static RateAppAnalytic_Factory create(Provider<MangoTracker> trackerProvider) {
    return new RateAppAnalytic_Factory(trackerProvider);
  }

  /**
   * Calls the constructor directly, so each call yields a new RateAppAnalytic.
   */
  public static RateAppAnalytic newInstance(MangoTracker tracker) {
    return new RateAppAnalytic(tracker);
  }
}
