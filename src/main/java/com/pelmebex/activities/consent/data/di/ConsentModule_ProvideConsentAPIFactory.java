/*
 * Supplies a ConsentAPI by passing a base HttpUrl, an OkHttpClient and a Retrofit
 * Converter.Factory to ConsentModule.INSTANCE.provideConsentAPI. The factory stores the three
 * providers, and get() resolves them on each call. The static provideConsentAPI wraps the module
 * result in a null check.
 */
package com.pelmebex.activities.consent.data.di;

import com.pelmebex.activities.consent.data.remote.ConsentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ConsentModule_ProvideConsentAPIFactory implements Factory<ConsentAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ConsentModule_ProvideConsentAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ConsentAPI get() {
    // Each get() asks the module again, so whether callers share one ConsentAPI depends on the
    // module or on caching placed around this factory.
    return provideConsentAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static ConsentModule_ProvideConsentAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ConsentModule_ProvideConsentAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static ConsentAPI provideConsentAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // A null result from the module raises NullPointerException here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideConsentAPI(baseUrl, okHttpClient, converter));
  }
}
