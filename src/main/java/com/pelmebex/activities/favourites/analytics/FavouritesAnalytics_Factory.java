/*
 * Builds FavouritesAnalytics objects for Dagger from three providers: an analytics context, a
 * tracker and an analytics helper. A caller can keep the factory made by create and call get,
 * which pulls one value from each provider. It can also call newInstance directly with values it
 * already holds. Both paths end in the same three-argument constructor.
 */
package com.pelmebex.activities.favourites.analytics;

import com.pelmebex.activities.utils.analytic.AnalyticsContext;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesAnalytics_Factory implements Factory<FavouritesAnalytics> {
  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FavouritesAnalytics_Factory(Provider<AnalyticsContext> analyticsContextProvider,
      Provider<MangoTracker> trackerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsContextProvider = analyticsContextProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FavouritesAnalytics get() {
    // Providers are read in constructor-parameter order: context, then tracker, then helper. The
    // factory caches nothing, so each get builds a new FavouritesAnalytics. Whether the three
    // dependencies are shared between calls is up to the providers passed in.
    return newInstance(analyticsContextProvider.get(), trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static FavouritesAnalytics_Factory create(
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<MangoTracker> trackerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FavouritesAnalytics_Factory(analyticsContextProvider, trackerProvider, analyticsHelperProvider);
  }

  public static FavouritesAnalytics newInstance(AnalyticsContext analyticsContext,
      MangoTracker tracker, AnalyticsHelper analyticsHelper) {
    return new FavouritesAnalytics(analyticsContext, tracker, analyticsHelper);
  }
}
