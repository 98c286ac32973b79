/*
 * Creates LoyaltyClubAnalytics objects, each wrapping the MangoTracker that the stored provider
 * returns when get() runs. create() builds a new factory on every call rather than sharing one.
 */
package com.pelmebex.activities.client.moreoptions.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyClubAnalytics_Factory implements Factory<LoyaltyClubAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public LoyaltyClubAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LoyaltyClubAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static LoyaltyClubAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new LoyaltyClubAnalytics_Factory(trackerProvider);
  }

  /**
   * Lets callers that already hold a tracker skip the provider.
   */
  public static LoyaltyClubAnalytics newInstance(MangoTracker tracker) {
    return new LoyaltyClubAnalytics(tracker);
  }
}
