/*
 * Supplies the RetryInterceptor for injection by delegating to the module singleton; the static
 * provide method lets code build one without a factory instance.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.core.network.interceptors.RetryInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingInterceptorsModule_ProvideRetryInterceptorFactory implements Factory<RetryInterceptor> {
  @Override
  public RetryInterceptor get() {
    return provideRetryInterceptor();
  }

  public static NetworkingInterceptorsModule_ProvideRetryInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryInterceptor provideRetryInterceptor() {
    // checkNotNullFromProvides throws when the module yields null, so a null interceptor is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideRetryInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkingInterceptorsModule_ProvideRetryInterceptorFactory INSTANCE = new NetworkingInterceptorsModule_ProvideRetryInterceptorFactory();
  }
}
