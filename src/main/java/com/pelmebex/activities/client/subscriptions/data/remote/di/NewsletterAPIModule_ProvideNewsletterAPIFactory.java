/*
 * Supplies a NewsletterAPI to Dagger by delegating to NewsletterAPIModule. Besides a base URL, an
 * OkHttpClient and a Retrofit converter factory, it resolves an AccessTokenInterceptor and an
 * AccessTokenAuthenticator. All five go to the module's INSTANCE in one call. The static
 * provideNewsletterAPI wraps that call and rejects a null result, and get only resolves the
 * providers and calls it.
 */
package com.pelmebex.activities.client.subscriptions.data.remote.di;

import com.pelmebex.activities.client.subscriptions.data.remote.NewsletterAPI;
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NewsletterAPIModule_ProvideNewsletterAPIFactory implements Factory<NewsletterAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * The interceptor and authenticator providers are what set this factory apart from the
   * phone-prefix API factory, which takes only the URL, the client and the converter.
   */
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public NewsletterAPIModule_ProvideNewsletterAPIFactory(Provider<HttpUrl> baseUrlProvider,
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
  public NewsletterAPI get() {
    // All five providers are resolved before the module is called, so a failure in any of them
    // surfaces here before the API is built.
    return provideNewsletterAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static NewsletterAPIModule_ProvideNewsletterAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new NewsletterAPIModule_ProvideNewsletterAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static NewsletterAPI provideNewsletterAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no injection site ever receives a null NewsletterAPI.
    return Preconditions.checkNotNullFromProvides(NewsletterAPIModule.INSTANCE.provideNewsletterAPI(baseUrl, okHttpClient, converter, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
