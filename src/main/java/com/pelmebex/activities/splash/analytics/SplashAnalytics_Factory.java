/*
 * Builds SplashAnalytics objects: each get() takes a MangoTracker from the stored provider and
 * passes it to the SplashAnalytics constructor, so every call returns a new instance.
 */
package com.pelmebex.activities.splash.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashAnalytics_Factory implements Factory<SplashAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public SplashAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SplashAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * The static create wraps a provider so the tracker is fetched later, while newInstance builds
   * directly from a tracker already in hand.
   */
  public static SplashAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new SplashAnalytics_Factory(trackerProvider);
  }

  public static SplashAnalytics newInstance(MangoTracker tracker) {
    return new SplashAnalytics(tracker);
  }
}
