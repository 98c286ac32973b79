/*
 * Produces the ProductSearchApi for Dagger by delegating to ProductSearchDataModule's
 * provideProductSearchApi with a base URL, an OkHttp client and a Retrofit converter factory.
 * get() fetches the three values from their providers and calls the static provideProductSearchApi
 * here. That method forwards to the module's shared INSTANCE and checks the result for null.
 * Nothing is created until get() is called.
 */
package com.pelmebex.activities.search.searcher.data.di;

import com.pelmebex.activities.search.searcher.data.remote.ProductSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ProductSearchDataModule_ProvideProductSearchApiFactory implements Factory<ProductSearchApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ProductSearchDataModule_ProvideProductSearchApiFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ProductSearchApi get() {
    return provideProductSearchApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static ProductSearchDataModule_ProvideProductSearchApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ProductSearchDataModule_ProvideProductSearchApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static ProductSearchApi provideProductSearchApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null API never reaches the places that inject it.
    return Preconditions.checkNotNullFromProvides(ProductSearchDataModule.INSTANCE.provideProductSearchApi(baseUrl, okHttpClient, converter));
  }
}
