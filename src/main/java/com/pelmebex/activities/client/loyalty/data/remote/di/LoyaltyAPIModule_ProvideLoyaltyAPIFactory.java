/*
 * Supplies LoyaltyAPI to Dagger by delegating to LoyaltyAPIModule.provideLoyaltyAPI. get()
 * resolves five providers (a base HttpUrl, an OkHttpClient, a Retrofit Converter.Factory, an
 * AccessTokenInterceptor and an AccessTokenAuthenticator). It then passes them to the static
 * provideLoyaltyAPI, which calls the module's shared INSTANCE and rejects a null result. create
 * only stores the providers, so none are resolved until get() runs.
 */
package com.pelmebex.activities.client.loyalty.data.remote.di;

import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyAPI;
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class LoyaltyAPIModule_ProvideLoyaltyAPIFactory implements Factory<LoyaltyAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public LoyaltyAPIModule_ProvideLoyaltyAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public LoyaltyAPI get() {
    // Each call resolves all five providers and asks the module again. Whether one LoyaltyAPI is
    // reused therefore depends on scoping outside this factory.
    return provideLoyaltyAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static LoyaltyAPIModule_ProvideLoyaltyAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new LoyaltyAPIModule_ProvideLoyaltyAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  /**
   * Can be called with ready values to build the API without going through any provider.
   */
  public static LoyaltyAPI provideLoyaltyAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a null never enters the graph; otherwise the module's result is returned as is.
    return Preconditions.checkNotNullFromProvides(LoyaltyAPIModule.INSTANCE.provideLoyaltyAPI(baseUrl, okHttpClient, converter, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
