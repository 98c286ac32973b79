/*
 * Produces WhatsNewAnalyticImpl instances for Dagger. Each instance wraps the MangoTracker that
 * the stored provider returns at the moment get() is called, while create and the constructor only
 * store the provider.
 */
package com.pelmebex.activities.whatsnew.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewAnalyticImpl_Factory implements Factory<WhatsNewAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public WhatsNewAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public WhatsNewAnalyticImpl get() {
    return newInstance(mangoTrackerProvider.get());
  }

  public static WhatsNewAnalyticImpl_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new WhatsNewAnalyticImpl_Factory(mangoTrackerProvider);
  }

  /**
   * Builds an instance directly from a tracker that is already resolved, without going through the
   * provider.
   */
  public static WhatsNewAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new WhatsNewAnalyticImpl(mangoTracker);
  }
}
