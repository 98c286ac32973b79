/*
 * Supplies a MangoTracker for dependency injection by calling provideTracker on the
 * MangoTrackerProviderModule singleton. On each call, get pulls a FirebaseTrackerImpl and the
 * class-keyed map of PayloadSpecificTracker objects from their providers. Whether those values are
 * shared or fresh depends on how the providers are scoped.
 */
package com.pelmebex.core.analytic.di;

import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.analytic.PayloadSpecificTracker;
import com.pelmebex.core.analytic.impl.FirebaseTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MangoTrackerProviderModule_ProvideTrackerFactory implements Factory<MangoTracker> {
  private final Provider<FirebaseTrackerImpl> trackerImplProvider;

  private final Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider;

  public MangoTrackerProviderModule_ProvideTrackerFactory(
      Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider) {
    this.trackerImplProvider = trackerImplProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public MangoTracker get() {
    // Both providers are resolved only when a tracker is requested, not when the factory is
    // constructed.
    return provideTracker(trackerImplProvider.get(), trackersProvider.get());
  }

  public static MangoTrackerProviderModule_ProvideTrackerFactory create(
      Provider<FirebaseTrackerImpl> trackerImplProvider,
      Provider<Map<Class<?>, PayloadSpecificTracker<?>>> trackersProvider) {
    return new MangoTrackerProviderModule_ProvideTrackerFactory(trackerImplProvider, trackersProvider);
  }

  public static MangoTracker provideTracker(FirebaseTrackerImpl trackerImpl,
      Map<Class<?>, PayloadSpecificTracker<?>> trackers) {
    // If the module method returns null, Dagger's precondition throws a NullPointerException here,
    // so the null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(MangoTrackerProviderModule.INSTANCE.provideTracker(trackerImpl, trackers));
  }
}
