/*
 * Supplies an OkHttp Interceptor that the interceptors module builds from the Environment. get()
 * resolves the Environment provider and hands the value to the static provide method, which
 * delegates to the module and throws NullPointerException on a null result.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkingInterceptorsModule_ProvideCloudtestInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Environment> environmentProvider;

  public NetworkingInterceptorsModule_ProvideCloudtestInterceptorFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Interceptor get() {
    // The Environment is fetched once per call and is not stored, so later calls may see a
    // different value.
    return provideCloudtestInterceptor(environmentProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideCloudtestInterceptorFactory create(
      Provider<Environment> environmentProvider) {
    return new NetworkingInterceptorsModule_ProvideCloudtestInterceptorFactory(environmentProvider);
  }

  public static Interceptor provideCloudtestInterceptor(Environment environment) {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideCloudtestInterceptor(environment));
  }
}
