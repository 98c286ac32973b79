/*
 * Factory that builds GalleryAnalytics from a tracker and an analytics context. get resolves both
 * providers and constructs a new GalleryAnalytics on each call. create and newInstance expose the
 * same steps for callers that hold providers or ready values.
 */
package com.pelmebex.activities.gallery.analytic;

import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.activities.utils.analytic.AnalyticsContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAnalytics_Factory implements Factory<GalleryAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  public GalleryAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsContext> analyticsContextProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsContextProvider = analyticsContextProvider;
  }

  @Override
  public GalleryAnalytics get() {
    // Providers are resolved in constructor order, tracker first and analytics context second; the
    // parameter types differ, so swapping them would not compile.
    return newInstance(trackerProvider.get(), analyticsContextProvider.get());
  }

  public static GalleryAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsContext> analyticsContextProvider) {
    return new GalleryAnalytics_Factory(trackerProvider, analyticsContextProvider);
  }

  public static GalleryAnalytics newInstance(MangoTracker tracker,
      AnalyticsContext analyticsContext) {
    return new GalleryAnalytics(tracker, analyticsContext);
  }
}
