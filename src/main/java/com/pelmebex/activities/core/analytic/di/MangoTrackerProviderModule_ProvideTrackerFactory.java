/*
 * Produces the MangoTracker binding by combining a FirebaseTrackerImpl, a map from payload class
 * to PayloadSpecificTracker, and a set of AnalyticInterceptor, then delegating to provideTracker
 * on MangoTrackerProviderModule's INSTANCE. The three providers are read in that order on every
 * get call, and the module's result is checked for null. It takes the same three inputs, in the
 * same order, as GlobalAnalyticDispatcher_Factory.
 */
package com.pelmebex.activities.core.analytic.di;

import com.pelmebex.activities.core.analytic.AnalyticInterceptor;
import com.pelmebex.activities.core.analytic.MangoTracker;
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker;
import com.pelmebex.activities.core.analytic.impl.FirebaseTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MangoTrackerProviderModule_ProvideTrackerFactory implements Factory<MangoTracker> {
  private final Provider<FirebaseTrackerImpl> trackerImplProvider;

  /**
   * Keys are Class objects, so each payload class can map to at most one PayloadSpecificTracker.
   */
  private final Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider;

  /**
   * Held as a Set, so an interceptor equal to another one is kept only once.
   */
  private final Provider<Set<AnalyticInterceptor>> interceptorsProvider;

  public MangoTrackerProviderModule_ProvideTrackerFactory(
      Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider,
      Provider<Set<AnalyticInterceptor>> interceptorsProvider) {
    this.trackerImplProvider = trackerImplProvider;
    this.trackersProvider = trackersProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public MangoTracker get() {
    return provideTracker(trackerImplProvider.get(), trackersProvider.get(), interceptorsProvider.get());
  }

  public static MangoTrackerProviderModule_ProvideTrackerFactory create(
      Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider,
      Provider<Set<AnalyticInterceptor>> interceptorsProvider) {
    return new MangoTrackerProviderModule_ProvideTrackerFactory(trackerImplProvider, trackersProvider, interceptorsProvider);
  }

  public static MangoTracker provideTracker(FirebaseTrackerImpl trackerImpl,
      Map<Class<?>, PayloadSpecificTracker<?>> trackers,
      Set<AnalyticInterceptor> interceptors) {
    // A null return from the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(MangoTrackerProviderModule.INSTANCE
        .provideTracker(trackerImpl, trackers, interceptors));
  }
}
