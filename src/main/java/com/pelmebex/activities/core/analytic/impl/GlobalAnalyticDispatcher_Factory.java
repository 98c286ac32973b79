/*
 * Dagger factory for GlobalAnalyticDispatcher, which receives the FirebaseTrackerImpl, the
 * per-payload-class tracker map and the interceptor set. get pulls all three from their providers
 * each time and passes them straight to the constructor through newInstance. The inputs match
 * MangoTrackerProviderModule_ProvideTrackerFactory, but here the object comes directly from a
 * constructor, with no module method and no null check.
 */
package com.pelmebex.activities.core.analytic.impl;

import com.pelmebex.activities.core.analytic.AnalyticInterceptor;
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class GlobalAnalyticDispatcher_Factory implements Factory<GlobalAnalyticDispatcher> {
  /**
   * Typed to the concrete FirebaseTrackerImpl rather than an interface, so the dispatcher depends
   * on that class directly.
   */
  private final Provider<FirebaseTrackerImpl> trackerImplProvider;

  private final Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider;

  private final Provider<Set<AnalyticInterceptor>> interceptorsProvider;

  public GlobalAnalyticDispatcher_Factory(Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider,
      Provider<Set<AnalyticInterceptor>> interceptorsProvider) {
    this.trackerImplProvider = trackerImplProvider;
    this.trackersProvider = trackersProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public GlobalAnalyticDispatcher get() {
    return newInstance(trackerImplProvider.get(), trackersProvider.get(), interceptorsProvider.get());
  }

  public static GlobalAnalyticDispatcher_Factory create(
      Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider,
      Provider<Set<AnalyticInterceptor>> interceptorsProvider) {
    return new GlobalAnalyticDispatcher_Factory(trackerImplProvider, trackersProvider, interceptorsProvider);
  }

  public static GlobalAnalyticDispatcher newInstance(FirebaseTrackerImpl trackerImpl,
      Map<Class<?>, PayloadSpecificTracker<?>> trackers, Set<AnalyticInterceptor> interceptors) {
    return new GlobalAnalyticDispatcher(trackerImpl, trackers, interceptors);
  }
}
