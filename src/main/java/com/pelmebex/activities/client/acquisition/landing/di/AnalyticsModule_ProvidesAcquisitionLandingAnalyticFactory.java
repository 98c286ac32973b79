/*
 * Turns AnalyticsModule's providesAcquisitionLandingAnalytic method into a Factory for the
 * AcquisitionLandingAnalytics interface. get() resolves a MangoTracker and passes it, together
 * with the held module instance, to the static helper, which calls the module method.
 */
package com.pelmebex.activities.client.acquisition.landing.di;

import com.pelmebex.activities.client.acquisition.landing.domain.AcquisitionLandingAnalytics;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAcquisitionLandingAnalyticFactory implements Factory<AcquisitionLandingAnalytics> {
  /**
   * The module instance is kept because providesAcquisitionLandingAnalytic is an instance method
   * on it.
   */
  private final AnalyticsModule module;

  private final Provider<MangoTracker> mangoTrackerProvider;

  public AnalyticsModule_ProvidesAcquisitionLandingAnalyticFactory(AnalyticsModule module,
      Provider<MangoTracker> mangoTrackerProvider) {
    this.module = module;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public AcquisitionLandingAnalytics get() {
    return providesAcquisitionLandingAnalytic(module, mangoTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesAcquisitionLandingAnalyticFactory create(
      AnalyticsModule module, Provider<MangoTracker> mangoTrackerProvider) {
    return new AnalyticsModule_ProvidesAcquisitionLandingAnalyticFactory(module, mangoTrackerProvider);
  }

  public static AcquisitionLandingAnalytics providesAcquisitionLandingAnalytic(
      AnalyticsModule instance, MangoTracker mangoTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAcquisitionLandingAnalytic(mangoTracker));
  }
}
