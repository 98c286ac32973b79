/*
 * Produces the CountryConfigurationApi for Dagger from a base URL, an OkHttpClient and a converter
 * factory. get() pulls all three from their providers on every call and passes them to the static
 * method, which delegates the building to the module's single INSTANCE.
 */
package com.pelmebex.activities.client.choosecountry.data.di;

import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CountryConfigurationAPIModule_ProvideCountryConfigurationAPIFactory implements Factory<CountryConfigurationApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public CountryConfigurationAPIModule_ProvideCountryConfigurationAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CountryConfigurationApi get() {
    // get() keeps no cache, so each call runs the module's method again unless the binding that
    // uses this factory caches the result.
    return provideCountryConfigurationAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static CountryConfigurationAPIModule_ProvideCountryConfigurationAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new CountryConfigurationAPIModule_ProvideCountryConfigurationAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static CountryConfigurationApi provideCountryConfigurationAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives a null API from this path.
    return Preconditions.checkNotNullFromProvides(CountryConfigurationAPIModule.INSTANCE.provideCountryConfigurationAPI(baseUrl, okHttpClient, converter));
  }
}
