/*
 * Dagger factory for AnalyticsWebListener, which combines a MangoTracker, a Jackson ObjectMapper
 * and an AnalyticHelpersFactory.
 */
package com.pelmebex.activities.core.analytic;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsWebListener_Factory implements Factory<AnalyticsWebListener> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AnalyticHelpersFactory> analyticFactoryProvider;

  public AnalyticsWebListener_Factory(Provider<MangoTracker> trackerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AnalyticHelpersFactory> analyticFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.mapperProvider = mapperProvider;
    this.analyticFactoryProvider = analyticFactoryProvider;
  }

  @Override
  public AnalyticsWebListener get() {
    // The providers are read in constructor order on each call, and every call yields a new
    // listener.
    return newInstance(trackerProvider.get(), mapperProvider.get(), analyticFactoryProvider.get());
  }

  public static AnalyticsWebListener_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AnalyticHelpersFactory> analyticFactoryProvider) {
    return new AnalyticsWebListener_Factory(trackerProvider, mapperProvider, analyticFactoryProvider);
  }

  public static AnalyticsWebListener newInstance(MangoTracker tracker, ObjectMapper mapper,
      AnalyticHelpersFactory analyticFactory) {
    return new AnalyticsWebListener(tracker, mapper, analyticFactory);
  }
}
