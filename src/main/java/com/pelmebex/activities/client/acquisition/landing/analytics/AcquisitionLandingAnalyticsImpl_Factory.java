/*
 * Builds AcquisitionLandingAnalyticsImpl around a MangoTracker. get() resolves the tracker on
 * every call and passes it to newInstance, so each call yields a new analytics object.
 */
package com.pelmebex.activities.client.acquisition.landing.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcquisitionLandingAnalyticsImpl_Factory implements Factory<AcquisitionLandingAnalyticsImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public AcquisitionLandingAnalyticsImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public AcquisitionLandingAnalyticsImpl get() {
    // The tracker is fetched only when an instance is requested, not when the factory is created.
    return newInstance(mangoTrackerProvider.get());
  }

  public static AcquisitionLandingAnalyticsImpl_Factory create(
      Provider<MangoTracker> mangoTrackerProvider) {
    return new AcquisitionLandingAnalyticsImpl_Factory(mangoTrackerProvider);
  }

  public static AcquisitionLandingAnalyticsImpl newInstance(MangoTracker mangoTracker) {
    return new AcquisitionLandingAnalyticsImpl(mangoTracker);
  }
}
