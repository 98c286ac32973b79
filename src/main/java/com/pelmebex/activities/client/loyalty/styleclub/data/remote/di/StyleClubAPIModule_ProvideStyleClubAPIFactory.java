/*
 * Supplies the StyleClubAPI by delegating to provideStyleClubAPI on StyleClubAPIModule's INSTANCE.
 * That call receives a base URL, an OkHttp client, a Retrofit converter factory, an access-token
 * interceptor and an authenticator. get resolves all five providers and calls the static
 * provideStyleClubAPI, which forwards to the module and rejects a null result. create only wraps
 * the providers, so no network objects exist until get runs.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.remote.di;

import com.pelmebex.activities.client.loyalty.styleclub.data.remote.StyleClubAPI;
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class StyleClubAPIModule_ProvideStyleClubAPIFactory implements Factory<StyleClubAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public StyleClubAPIModule_ProvideStyleClubAPIFactory(Provider<HttpUrl> baseUrlProvider,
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
  public StyleClubAPI get() {
    // Every call resolves the providers and asks the module for a StyleClubAPI again. Any reuse of
    // a single API object has to come from scoping on the binding that uses this factory.
    return provideStyleClubAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static StyleClubAPIModule_ProvideStyleClubAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new StyleClubAPIModule_ProvideStyleClubAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static StyleClubAPI provideStyleClubAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null StyleClubAPI is reported here instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(StyleClubAPIModule.INSTANCE.provideStyleClubAPI(baseUrl, okHttpClient, converter, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
