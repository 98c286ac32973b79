/*
 * Exposes OauthAPIModule's basic OAuthAPI binding to Dagger. The factory stores four providers,
 * for the base URL, the OkHttp client, the Retrofit converter factory and the web-cookie
 * interceptor. get() resolves them in that order and passes them to the static provide method,
 * which delegates to the module's INSTANCE and rejects a null result. No credentials string takes
 * part in this binding.
 */
package com.pelmebex.oauth.data.di;

import com.pelmebex.oauth.data.remote.api.OAuthAPI;
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class OauthAPIModule_ProvideBasicOAuthAPI$network_oauth_releaseFactory implements Factory<OAuthAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<WebCookiesInterceptor> webCookiesInterceptorProvider;

  public OauthAPIModule_ProvideBasicOAuthAPI$network_oauth_releaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<WebCookiesInterceptor> webCookiesInterceptorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.webCookiesInterceptorProvider = webCookiesInterceptorProvider;
  }

  @Override
  public OAuthAPI get() {
    // Every get() call resolves all four providers again and asks the module for another OAuthAPI,
    // and this class itself caches nothing between calls.
    return provideBasicOAuthAPI$network_oauth_release(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), webCookiesInterceptorProvider.get());
  }

  public static OauthAPIModule_ProvideBasicOAuthAPI$network_oauth_releaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<WebCookiesInterceptor> webCookiesInterceptorProvider) {
    return new OauthAPIModule_ProvideBasicOAuthAPI$network_oauth_releaseFactory(baseUrlProvider, okHttpClientProvider, converterProvider, webCookiesInterceptorProvider);
  }

  public static OAuthAPI provideBasicOAuthAPI$network_oauth_release(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter,
      WebCookiesInterceptor webCookiesInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null OAuthAPI from this path.
    return Preconditions.checkNotNullFromProvides(OauthAPIModule.INSTANCE.provideBasicOAuthAPI$network_oauth_release(baseUrl, okHttpClient, converter, webCookiesInterceptor));
  }
}
