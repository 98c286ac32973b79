/*
 * Supplies an OkHttp Interceptor that the interceptors module builds from a tracker and the
 * Environment. Unlike the Environment, the tracker is not resolved here. get() passes its Provider
 * unchanged, so the module decides when, and whether, to call the tracker provider's get(). The
 * static provide method delegates to the module's shared INSTANCE and rejects a null result.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkingInterceptorsModule_ProvideDeviceIdHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkingInterceptorsModule_ProvideDeviceIdHeaderInterceptorFactory(
      Provider<MangoTracker> trackerProvider, Provider<Environment> environmentProvider) {
    this.trackerProvider = trackerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Interceptor get() {
    // trackerProvider is passed as a Provider and is not resolved here, while the Environment is
    // resolved before the call. Creating this interceptor therefore does not require a tracker to
    // be built yet.
    return provideDeviceIdHeaderInterceptor(trackerProvider, environmentProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideDeviceIdHeaderInterceptorFactory create(
      Provider<MangoTracker> trackerProvider, Provider<Environment> environmentProvider) {
    return new NetworkingInterceptorsModule_ProvideDeviceIdHeaderInterceptorFactory(trackerProvider, environmentProvider);
  }

  /**
   * Takes a Provider<MangoTracker> rather than a tracker, so callers of this static method must
   * also supply a provider.
   */
  public static Interceptor provideDeviceIdHeaderInterceptor(Provider<MangoTracker> tracker,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideDeviceIdHeaderInterceptor(tracker, environment));
  }
}
