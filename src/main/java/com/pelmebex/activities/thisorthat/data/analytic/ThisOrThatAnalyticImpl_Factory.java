/*
 * Supplies ThisOrThatAnalyticImpl objects to Dagger from a single MangoTracker provider. The
 * static create method stores the provider. get resolves it and passes the tracker to newInstance,
 * which constructs the analytic implementation.
 */
package com.pelmebex.activities.thisorthat.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThisOrThatAnalyticImpl_Factory implements Factory<ThisOrThatAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public ThisOrThatAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public ThisOrThatAnalyticImpl get() {
    // The tracker is fetched anew on each call, and a new ThisOrThatAnalyticImpl is built every
    // time.
    return newInstance(mangoTrackerProvider.get());
  }

  public static ThisOrThatAnalyticImpl_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new ThisOrThatAnalyticImpl_Factory(mangoTrackerProvider);
  }

  public static ThisOrThatAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new ThisOrThatAnalyticImpl(mangoTracker);
  }
}
