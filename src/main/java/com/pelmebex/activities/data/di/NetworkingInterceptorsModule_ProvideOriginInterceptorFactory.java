/*
 * Supplies the origin interceptor for injection through the module singleton; since it needs no
 * inputs, one shared factory instance serves every caller.
 */
package com.pelmebex.activities.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkingInterceptorsModule_ProvideOriginInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideOriginInterceptor();
  }

  public static NetworkingInterceptorsModule_ProvideOriginInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideOriginInterceptor() {
    // Throws if the module returns null; each call asks the module again, and nothing is cached
    // here.
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideOriginInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkingInterceptorsModule_ProvideOriginInterceptorFactory INSTANCE = new NetworkingInterceptorsModule_ProvideOriginInterceptorFactory();
  }
}
