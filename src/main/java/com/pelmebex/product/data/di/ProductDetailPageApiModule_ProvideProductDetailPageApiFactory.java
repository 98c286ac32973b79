/*
 * Exposes ProductDetailPageApiModule's provideProductDetailPageApi binding to Dagger. The factory
 * keeps providers for the OkHttp client, the base URL and the Retrofit converter factory. Each
 * get() resolves them and passes them to the module's INSTANCE through the static helper, whose
 * result is checked for null before it is returned.
 */
package com.pelmebex.product.data.di;

import com.pelmebex.product.data.remote.ProductDetailPageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ProductDetailPageApiModule_ProvideProductDetailPageApiFactory implements Factory<ProductDetailPageApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ProductDetailPageApiModule_ProvideProductDetailPageApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ProductDetailPageApi get() {
    // The client, URL and converter are fetched fresh on every call, so the API object is rebuilt
    // each time unless Dagger scopes this binding.
    return provideProductDetailPageApi(okHttpClientProvider.get(), baseUrlProvider.get(), converterProvider.get());
  }

  public static ProductDetailPageApiModule_ProvideProductDetailPageApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ProductDetailPageApiModule_ProvideProductDetailPageApiFactory(okHttpClientProvider, baseUrlProvider, converterProvider);
  }

  public static ProductDetailPageApi provideProductDetailPageApi(OkHttpClient okHttpClient,
      HttpUrl baseUrl, Converter.Factory converter) {
    // A null from the module method raises an exception here instead of being handed to whatever
    // requested the ProductDetailPageApi.
    return Preconditions.checkNotNullFromProvides(ProductDetailPageApiModule.INSTANCE.provideProductDetailPageApi(okHttpClient, baseUrl, converter));
  }
}
