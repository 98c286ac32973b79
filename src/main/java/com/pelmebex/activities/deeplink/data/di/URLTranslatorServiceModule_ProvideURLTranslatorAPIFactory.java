/*
 * Hands Dagger a URLTranslatorAPI built by URLTranslatorServiceModule from three inputs: the base
 * URL, an OkHttp client and a Retrofit converter factory. get() pulls those three values from
 * their providers in that order and forwards them to the static provideURLTranslatorAPI. That
 * method can also be called directly with values already in hand, and create builds the factory
 * from providers.
 */
package com.pelmebex.activities.deeplink.data.di;

import com.pelmebex.activities.deeplink.data.remote.URLTranslatorAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls URLTranslatorServiceModule.provideURLTranslatorAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class URLTranslatorServiceModule_ProvideURLTranslatorAPIFactory implements Factory<URLTranslatorAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public URLTranslatorServiceModule_ProvideURLTranslatorAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public URLTranslatorAPI get() {
    return provideURLTranslatorAPI(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get());
  }

  public static URLTranslatorServiceModule_ProvideURLTranslatorAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new URLTranslatorServiceModule_ProvideURLTranslatorAPIFactory(baseUrlProvider,
        okHttpClientProvider, converterProvider);
  }

  public static URLTranslatorAPI provideURLTranslatorAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // The module's result must not be null; checkNotNullFromProvides throws a NullPointerException
    // for null, so a broken module setup surfaces during injection.
    return Preconditions.checkNotNullFromProvides(URLTranslatorServiceModule.INSTANCE.provideURLTranslatorAPI(baseUrl, okHttpClient, converter));
  }
}
