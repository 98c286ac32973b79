/*
 * Builds a GlobalAnalyticDispatcher from a FirebaseTrackerImpl and a map from Class objects to
 * PayloadSpecificTracker instances. get resolves both providers on each call and forwards the
 * values to newInstance. It takes the same two inputs as the MangoTracker factory, so both objects
 * can be built from the same tracker and map bindings.
 */
package com.pelmebex.core.analytic.impl;

import com.pelmebex.core.analytic.PayloadSpecificTracker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GlobalAnalyticDispatcher_Factory implements Factory<GlobalAnalyticDispatcher> {
  private final Provider<FirebaseTrackerImpl> trackerImplProvider;

  private final Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider;

  public GlobalAnalyticDispatcher_Factory(Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider) {
    this.trackerImplProvider = trackerImplProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public GlobalAnalyticDispatcher get() {
    // Both values are taken from the providers at the moment get runs. Two dispatchers built by
    // separate calls share a tracker or map only if those providers are scoped to return the same
    // instance.
    return newInstance(trackerImplProvider.get(), trackersProvider.get());
  }

  public static GlobalAnalyticDispatcher_Factory create(
      Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider) {
    return new GlobalAnalyticDispatcher_Factory(trackerImplProvider, trackersProvider);
  }

  public static GlobalAnalyticDispatcher newInstance(FirebaseTrackerImpl trackerImpl,
      Map<Class<?>, PayloadSpecificTracker<?>> trackers) {
    return new GlobalAnalyticDispatcher(trackerImpl, trackers);
  }
}
