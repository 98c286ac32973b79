/*
 * Creates WhatsNewAnalytics objects for Dagger by taking a MangoTracker from the stored provider
 * and passing it to the constructor.
 */
package com.pelmebex.activities.whatsnew.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewAnalytics_Factory implements Factory<WhatsNewAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public WhatsNewAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WhatsNewAnalytics get() {
    // Builds a new analytics object on every call; how long the tracker lives is up to its
    // provider.
    return newInstance(trackerProvider.get());
  }

  public static WhatsNewAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new WhatsNewAnalytics_Factory(trackerProvider);
  }

  public static WhatsNewAnalytics newInstance(MangoTracker tracker) {
    return new WhatsNewAnalytics(tracker);
  }
}
