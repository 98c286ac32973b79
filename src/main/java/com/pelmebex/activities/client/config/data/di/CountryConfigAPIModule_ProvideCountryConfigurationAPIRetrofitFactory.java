/*
 * Builds the CountryConfigAPI by passing a base URL, an OkHttpClient and a Retrofit converter
 * factory to CountryConfigAPIModule. The three inputs arrive as separate providers. On every get()
 * they are all resolved in that order before the module method runs. create() and the constructor
 * only store them. The static helper can also be called with ready values, and it fails when the
 * module returns null.
 */
package com.pelmebex.activities.client.config.data.di;

import com.pelmebex.activities.client.config.data.remote.CountryConfigAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryConfigAPIModule_ProvideCountryConfigurationAPIRetrofitFactory implements Factory<CountryConfigAPI> {
  // Resolves the root URL the API is bound to, passed as the first module argument.
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Resolves the Retrofit Converter.Factory passed as the last module argument.
  private final Provider<Converter.Factory> converterProvider;

  public CountryConfigAPIModule_ProvideCountryConfigurationAPIRetrofitFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CountryConfigAPI get() {
    return provideCountryConfigurationAPIRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static CountryConfigAPIModule_ProvideCountryConfigurationAPIRetrofitFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new CountryConfigAPIModule_ProvideCountryConfigurationAPIRetrofitFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static CountryConfigAPI provideCountryConfigurationAPIRetrofit(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(CountryConfigAPIModule.INSTANCE.provideCountryConfigurationAPIRetrofit(baseUrl, okHttpClient, converter));
  }
}
