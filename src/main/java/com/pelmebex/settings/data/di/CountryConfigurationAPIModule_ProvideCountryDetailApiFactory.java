/*
 * Supplies a CountryDetailApi to Dagger by passing a base URL, an OkHttp client and a Retrofit
 * converter factory to CountryConfigurationAPIModule. The three providers are captured at
 * construction. Every get() resolves all three, in that order, before handing them to the static
 * provideCountryDetailApi, so each call yields whatever the module returns for the current
 * provider values.
 */
package com.pelmebex.settings.data.di;

import com.pelmebex.settings.data.remote.CountryDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CountryConfigurationAPIModule_ProvideCountryDetailApiFactory implements Factory<CountryDetailApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public CountryConfigurationAPIModule_ProvideCountryDetailApiFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CountryDetailApi get() {
    return provideCountryDetailApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static CountryConfigurationAPIModule_ProvideCountryDetailApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new CountryConfigurationAPIModule_ProvideCountryDetailApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static CountryDetailApi provideCountryDetailApi(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(CountryConfigurationAPIModule.INSTANCE.provideCountryDetailApi(baseUrl, okHttpClient, converter));
  }
}
