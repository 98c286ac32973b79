/*
 * Exposes OauthAPIModule's OAuthAPI binding that also takes a credentials String. Five providers
 * are stored: base URL, OkHttp client, Retrofit converter factory, credentials and web-cookie
 * interceptor. get() resolves them in that order, and the static provide method delegates to the
 * module's INSTANCE and rejects a null result.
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

public final class OauthAPIModule_ProvideOAuthAPI$network_oauth_releaseFactory implements Factory<OAuthAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * Supplies the credentials string that is passed unchanged to the module method, and this class
   * neither reads nor checks its content.
   */
  private final Provider<String> credentialsProvider;

  private final Provider<WebCookiesInterceptor> webCookiesInterceptorProvider;

  public OauthAPIModule_ProvideOAuthAPI$network_oauth_releaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<String> credentialsProvider,
      Provider<WebCookiesInterceptor> webCookiesInterceptorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.credentialsProvider = credentialsProvider;
    this.webCookiesInterceptorProvider = webCookiesInterceptorProvider;
  }

  @Override
  public OAuthAPI get() {
    // Each call resolves every provider again, so the module is asked to build a new OAuthAPI per
    // call unless the providers or the module hand back shared objects.
    return provideOAuthAPI$network_oauth_release(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), credentialsProvider.get(), webCookiesInterceptorProvider.get());
  }

  public static OauthAPIModule_ProvideOAuthAPI$network_oauth_releaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<String> credentialsProvider,
      Provider<WebCookiesInterceptor> webCookiesInterceptorProvider) {
    return new OauthAPIModule_ProvideOAuthAPI$network_oauth_releaseFactory(baseUrlProvider, okHttpClientProvider, converterProvider, credentialsProvider, webCookiesInterceptorProvider);
  }

  public static OAuthAPI provideOAuthAPI$network_oauth_release(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter, String credentials,
      WebCookiesInterceptor webCookiesInterceptor) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null, and the argument order here must match the module method's
    // parameters.
    return Preconditions.checkNotNullFromProvides(OauthAPIModule.INSTANCE.provideOAuthAPI$network_oauth_release(baseUrl, okHttpClient, converter, credentials, webCookiesInterceptor));
  }
}
