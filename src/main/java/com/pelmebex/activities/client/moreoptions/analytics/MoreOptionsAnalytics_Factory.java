/*
 * Creates MoreOptionsAnalytics objects, each built on the MangoTracker that the stored provider
 * hands out when get() runs. It follows the same shape as the loyalty club analytics factory.
 */
package com.pelmebex.activities.client.moreoptions.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreOptionsAnalytics_Factory implements Factory<MoreOptionsAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public MoreOptionsAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MoreOptionsAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static MoreOptionsAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new MoreOptionsAnalytics_Factory(trackerProvider);
  }

  /**
   * Entry point for callers that hold a tracker; get() funnels through it too.
   */
  public static MoreOptionsAnalytics newInstance(MangoTracker tracker) {
    return new MoreOptionsAnalytics(tracker);
  }
}
