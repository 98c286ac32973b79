package com.pelmebex.activities.data.di;

import com.pelmebex.core.network.interceptors.CacheFallbackInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CacheFallbackInterceptor from the interceptors module, which needs no dependencies.
 * create() always returns the one factory held in InstanceHolder. get() still calls the module
 * each time and checks the result for null.
 */
public final class NetworkingInterceptorsModule_ProvideCacheFallbackInterceptorFactory implements Factory<CacheFallbackInterceptor> {
  @Override
  public CacheFallbackInterceptor get() {
    return provideCacheFallbackInterceptor();
  }

  public static NetworkingInterceptorsModule_ProvideCacheFallbackInterceptorFactory create() {
    // InstanceHolder is initialized on its first access, so the shared factory exists only after
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static CacheFallbackInterceptor provideCacheFallbackInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideCacheFallbackInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkingInterceptorsModule_ProvideCacheFallbackInterceptorFactory INSTANCE = new NetworkingInterceptorsModule_ProvideCacheFallbackInterceptorFactory();
  }
}
