/*
 * Exposes ProductApiModule's provideInfoProductApi binding to Dagger. Providers for the OkHttp
 * client, the base URL and the Retrofit converter factory are stored. get() resolves all three and
 * calls the static provideInfoProductApi, which delegates to the module's shared INSTANCE and
 * rejects a null result.
 */
package com.pelmebex.product.data.di;

import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ProductApiModule_ProvideInfoProductApiFactory implements Factory<ProductApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ProductApiModule_ProvideInfoProductApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ProductApi get() {
    return provideInfoProductApi(okHttpClientProvider.get(), baseUrlProvider.get(), converterProvider.get());
  }

  public static ProductApiModule_ProvideInfoProductApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ProductApiModule_ProvideInfoProductApiFactory(okHttpClientProvider, baseUrlProvider, converterProvider);
  }

  public static ProductApi provideInfoProductApi(OkHttpClient okHttpClient, HttpUrl baseUrl,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ProductApi
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ProductApiModule.INSTANCE.provideInfoProductApi(okHttpClient, baseUrl, converter));
  }
}
