/*
 * Builds GalleryPagerAdapterFactory from two providers, one for TargetDestinationHelper and one
 * for MangoTracker, which are only read when get is called. Each get fetches both values and
 * constructs a new factory, passing them in the constructor's order, helper first and tracker
 * second. The static create wraps the providers, and newInstance builds the factory directly from
 * ready values.
 */
package com.pelmebex.activities.gallery.presentation.util;

import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPagerAdapterFactory_Factory implements Factory<GalleryPagerAdapterFactory> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<MangoTracker> trackerProvider;

  public GalleryPagerAdapterFactory_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> trackerProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GalleryPagerAdapterFactory get() {
    // Both providers are read on every call, in argument order, before the constructor runs.
    return newInstance(targetDestinationHelperProvider.get(), trackerProvider.get());
  }

  public static GalleryPagerAdapterFactory_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> trackerProvider) {
    return new GalleryPagerAdapterFactory_Factory(targetDestinationHelperProvider, trackerProvider);
  }

  public static GalleryPagerAdapterFactory newInstance(
      TargetDestinationHelper targetDestinationHelper, MangoTracker tracker) {
    return new GalleryPagerAdapterFactory(targetDestinationHelper, tracker);
  }
}
