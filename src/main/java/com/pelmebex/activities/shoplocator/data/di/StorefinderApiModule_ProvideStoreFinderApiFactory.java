/*
 * Supplies the StoreFinderApi client to Dagger by handing a base URL, an OkHttpClient and a
 * converter factory to provideStoreFinderApi on the StorefinderApiModule singleton reached through
 * INSTANCE. The providers are captured at construction and read only inside get. The module's
 * return value is null-checked before it reaches the graph. No result is kept, so every get call
 * produces whatever the module builds on that call.
 */
package com.pelmebex.activities.shoplocator.data.di;

import com.pelmebex.activities.shoplocator.data.remote.StoreFinderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StorefinderApiModule_ProvideStoreFinderApiFactory implements Factory<StoreFinderApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public StorefinderApiModule_ProvideStoreFinderApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public StoreFinderApi get() {
    // All three dependencies are fetched fresh on each call, in the same order as the parameters
    // of provideStoreFinderApi.
    return provideStoreFinderApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static StorefinderApiModule_ProvideStoreFinderApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new StorefinderApiModule_ProvideStoreFinderApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static StoreFinderApi provideStoreFinderApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // Throws a NullPointerException if the module returns null, so the failure is reported where
    // the API object is provided rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(StorefinderApiModule.INSTANCE.provideStoreFinderApi(baseUrl, okHttpClient, converter));
  }
}
