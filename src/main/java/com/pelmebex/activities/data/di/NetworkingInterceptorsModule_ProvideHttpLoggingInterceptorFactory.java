/*
 * Supplies the HTTP logging interceptor for injection: get defers to the static provide method,
 * which asks the module singleton and fails on null, and create returns one shared factory.
 */
package com.pelmebex.activities.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkingInterceptorsModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkingInterceptorsModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The JVM initialises this holder on first access, so the shared factory is built only when
   * create first runs.
   */
  private static final class InstanceHolder {
    private static final NetworkingInterceptorsModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkingInterceptorsModule_ProvideHttpLoggingInterceptorFactory();
  }
}
