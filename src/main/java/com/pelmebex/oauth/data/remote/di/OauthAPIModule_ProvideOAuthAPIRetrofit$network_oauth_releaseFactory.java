/*
 * Supplies the OAuthAPI binding. get reads a base URL, an OkHttpClient, a Retrofit converter
 * factory and a credential string from four providers, in that order, and passes them to the
 * provider method on the OauthAPIModule singleton. The static method takes values the caller
 * already holds. Both paths go through the null check, which throws instead of letting a null
 * OAuthAPI into the graph.
 */
package com.pelmebex.oauth.data.remote.di;

import com.pelmebex.oauth.data.remote.OAuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class OauthAPIModule_ProvideOAuthAPIRetrofit$network_oauth_releaseFactory implements Factory<OAuthAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<String> credentialsProvider;

  public OauthAPIModule_ProvideOAuthAPIRetrofit$network_oauth_releaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<String> credentialsProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public OAuthAPI get() {
    // Nothing is cached here: every get asks all four providers again and builds another API
    // through the module.
    return provideOAuthAPIRetrofit$network_oauth_release(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), credentialsProvider.get());
  }

  public static OauthAPIModule_ProvideOAuthAPIRetrofit$network_oauth_releaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<String> credentialsProvider) {
    return new OauthAPIModule_ProvideOAuthAPIRetrofit$network_oauth_releaseFactory(baseUrlProvider, okHttpClientProvider, converterProvider, credentialsProvider);
  }

  public static OAuthAPI provideOAuthAPIRetrofit$network_oauth_release(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter, String credentials) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OauthAPIModule.INSTANCE.provideOAuthAPIRetrofit$network_oauth_release(baseUrl, okHttpClient, converter, credentials));
  }
}
