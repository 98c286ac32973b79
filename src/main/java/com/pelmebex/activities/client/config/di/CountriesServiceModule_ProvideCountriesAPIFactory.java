/*
 * Supplies CountriesAPI to Dagger from a base URL, an OkHttp client and a Retrofit converter
 * factory, and leaves construction to CountriesServiceModule.INSTANCE. get() reads the three
 * providers each time and passes them to the static provideCountriesAPI, which refuses a null
 * result.
 */
package com.pelmebex.activities.client.config.di;

import com.pelmebex.activities.client.config.data.remote.CountriesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CountriesServiceModule_ProvideCountriesAPIFactory implements Factory<CountriesAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public CountriesServiceModule_ProvideCountriesAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CountriesAPI get() {
    // Arguments go in the order base URL, client, converter, matching provideCountriesAPI, and the
    // provider fields are resolved afresh on every call.
    return provideCountriesAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static CountriesServiceModule_ProvideCountriesAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new CountriesServiceModule_ProvideCountriesAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static CountriesAPI provideCountriesAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // Throws a NullPointerException if the module returns null, so any CountriesAPI handed out by
    // this factory is non-null.
    return Preconditions.checkNotNullFromProvides(CountriesServiceModule.INSTANCE.provideCountriesAPI(baseUrl, okHttpClient, converter));
  }
}
