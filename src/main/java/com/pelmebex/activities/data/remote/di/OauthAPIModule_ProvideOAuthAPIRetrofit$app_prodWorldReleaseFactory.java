/*
 * Supplies an OAuthAPI to the dependency graph. Each get() call reads a base URL, an OkHttpClient,
 * a converter factory and a credentials string from four providers. It passes them to the provide
 * method on OauthAPIModule.INSTANCE. The static provide method does the real work, serves get(),
 * can be called without a factory instance, and rejects a null result.
 */
package com.pelmebex.activities.data.remote.di;

import com.pelmebex.activities.data.remote.OAuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class OauthAPIModule_ProvideOAuthAPIRetrofit$app_prodWorldReleaseFactory implements Factory<OAuthAPI> {
  /**
   * Each provider is read on every get() call, not only once when this factory is built.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * Supplies the credentials string that goes to the module together with the URL, client and
   * converter; this factory only forwards it.
   */
  private final Provider<String> credentialsProvider;

  public OauthAPIModule_ProvideOAuthAPIRetrofit$app_prodWorldReleaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<String> credentialsProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public OAuthAPI get() {
    // Calls the module method once per get(). Whether callers share one OAuthAPI depends on the
    // providers and the module. The argument order must match the static method's parameter order.
    return provideOAuthAPIRetrofit$app_prodWorldRelease(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), credentialsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static OauthAPIModule_ProvideOAuthAPIRetrofit$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<String> credentialsProvider) {
    return new OauthAPIModule_ProvideOAuthAPIRetrofit$app_prodWorldReleaseFactory(baseUrlProvider, okHttpClientProvider, converterProvider, credentialsProvider);
  }

  public static OAuthAPI provideOAuthAPIRetrofit$app_prodWorldRelease(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter, String credentials) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null OAuthAPI.
    return Preconditions.checkNotNullFromProvides(OauthAPIModule.INSTANCE.provideOAuthAPIRetrofit$app_prodWorldRelease(baseUrl, okHttpClient, converter, credentials));
  }
}
