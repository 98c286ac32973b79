/*
 * Supplies the OkHttpClient binding by passing seven resolved dependencies to
 * NetworkingBaseModule.provideClient. These are a Context, a client builder, the user-agent,
 * logging, retry and cache-fallback interceptors, and a set of further interceptors. get()
 * resolves all seven providers and calls the static provideClient(), which forwards them to the
 * module's shared INSTANCE. It rejects a null result. How the builder is configured and in what
 * order the interceptors are attached is decided inside the module method.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.pelmebex.core.network.interceptors.CacheFallbackInterceptor;
import com.pelmebex.core.network.interceptors.RetryInterceptor;
import com.pelmebex.core.network.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkingBaseModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the OkHttpClient.Builder that the module method starts from, so any settings already
   * on that builder reach the client.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<RetryInterceptor> retryInterceptorProvider;

  private final Provider<CacheFallbackInterceptor> cacheFallbackInterceptorProvider;

  /**
   * Holds a whole set of extra interceptors, apart from the four named ones above. An empty set is
   * a valid value.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkingBaseModule_ProvideClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<CacheFallbackInterceptor> cacheFallbackInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.cacheFallbackInterceptorProvider = cacheFallbackInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves every provider once per call, left to right from Context to the interceptor set,
    // then calls the module method. This factory does not cache the client, so each get() asks the
    // module to build one again.
    return provideClient(contextProvider.get(), builderProvider.get(), userAgentInterceptorProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get(), cacheFallbackInterceptorProvider.get(), interceptorsProvider.get());
  }

  public static NetworkingBaseModule_ProvideClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<CacheFallbackInterceptor> cacheFallbackInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkingBaseModule_ProvideClientFactory(contextProvider, builderProvider, userAgentInterceptorProvider, loggingInterceptorProvider, retryInterceptorProvider, cacheFallbackInterceptorProvider, interceptorsProvider);
  }

  public static OkHttpClient provideClient(Context context, OkHttpClient.Builder builder,
      UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor,
      RetryInterceptor retryInterceptor, CacheFallbackInterceptor cacheFallbackInterceptor,
      Set<Interceptor> interceptors) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkingBaseModule.INSTANCE.provideClient(context, builder, userAgentInterceptor, loggingInterceptor, retryInterceptor, cacheFallbackInterceptor, interceptors));
  }
}
