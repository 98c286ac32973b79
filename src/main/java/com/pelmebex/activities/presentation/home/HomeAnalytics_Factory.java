/*
 * Builds HomeAnalytics objects for dependency injection: create wraps a MangoTracker provider in a
 * factory, and each get call pulls a tracker from it and passes it to newInstance, which
 * constructs a new HomeAnalytics.
 */
package com.pelmebex.activities.presentation.home;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAnalytics_Factory implements Factory<HomeAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public HomeAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HomeAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static HomeAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new HomeAnalytics_Factory(trackerProvider);
  }

  public static HomeAnalytics newInstance(MangoTracker tracker) {
    return new HomeAnalytics(tracker);
  }
}
