package com.pelmebex.activities.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkingInterceptorsModule_ProvidePragmaInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return providePragmaInterceptor();
  }

  public static NetworkingInterceptorsModule_ProvidePragmaInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor providePragmaInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.providePragmaInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder is first touched, which happens inside create.
     */
    private static final NetworkingInterceptorsModule_ProvidePragmaInterceptorFactory INSTANCE = new NetworkingInterceptorsModule_ProvidePragmaInterceptorFactory();
  }
}
