/*
 * Supplies an OkHttp Interceptor that the interceptors module builds from the current Environment.
 * get() resolves the Environment provider and passes the value to the module through the static
 * provide method, which rejects null. The result is typed only as Interceptor, so which
 * interceptor it is depends on the module method that is called, not on the type.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkingInterceptorsModule_ProvideAkamaiBotInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Environment> environmentProvider;

  public NetworkingInterceptorsModule_ProvideAkamaiBotInterceptorFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Interceptor get() {
    // The Environment is read again on each call, so a provider that returns a different
    // Environment changes what the module receives.
    return provideAkamaiBotInterceptor(environmentProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideAkamaiBotInterceptorFactory create(
      Provider<Environment> environmentProvider) {
    return new NetworkingInterceptorsModule_ProvideAkamaiBotInterceptorFactory(environmentProvider);
  }

  public static Interceptor provideAkamaiBotInterceptor(Environment environment) {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideAkamaiBotInterceptor(environment));
  }
}
