/*
 * Creates AppUpdateAnalytics objects for Dagger from a MangoTracker provider. get resolves the
 * tracker at call time and passes it through newInstance to the constructor, so every get call
 * yields a new AppUpdateAnalytics.
 */
package com.pelmebex.activities.updateapp.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateAnalytics_Factory implements Factory<AppUpdateAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public AppUpdateAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppUpdateAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static AppUpdateAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new AppUpdateAnalytics_Factory(trackerProvider);
  }

  public static AppUpdateAnalytics newInstance(MangoTracker tracker) {
    return new AppUpdateAnalytics(tracker);
  }
}
