/*
 * Supplies LoyaltyAnalytic instances to Dagger. Each get() reads a MangoTracker from the stored
 * provider and hands it to newInstance, which code that already holds a tracker can also call
 * directly.
 */
package com.pelmebex.activities.client.loyalty.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAnalytic_Factory implements Factory<LoyaltyAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  public LoyaltyAnalytic_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LoyaltyAnalytic get() {
    return newInstance(trackerProvider.get());
  }

  public static LoyaltyAnalytic_Factory create(Provider<MangoTracker> trackerProvider) {
    return new LoyaltyAnalytic_Factory(trackerProvider);
  }

  public static LoyaltyAnalytic newInstance(MangoTracker tracker) {
    return new LoyaltyAnalytic(tracker);
  }
}
