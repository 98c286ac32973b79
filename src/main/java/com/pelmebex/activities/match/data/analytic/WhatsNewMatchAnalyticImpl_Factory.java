/*
 * Builds WhatsNewMatchAnalyticImpl objects from a stored MangoTracker provider. create wraps a
 * provider in a factory, and get resolves the tracker and hands it to newInstance.
 */
package com.pelmebex.activities.match.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewMatchAnalyticImpl_Factory implements Factory<WhatsNewMatchAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public WhatsNewMatchAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public WhatsNewMatchAnalyticImpl get() {
    // The tracker is resolved again on every call, and every call constructs a new
    // WhatsNewMatchAnalyticImpl.
    return newInstance(mangoTrackerProvider.get());
  }

  public static WhatsNewMatchAnalyticImpl_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new WhatsNewMatchAnalyticImpl_Factory(mangoTrackerProvider);
  }

  public static WhatsNewMatchAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new WhatsNewMatchAnalyticImpl(mangoTracker);
  }
}
