/*
 * Supplies the StoresAPI client to Dagger through the provideRetrofit method of the
 * StoresAPIModule singleton, on the same path as the shops availability factory: the base URL,
 * OkHttp client and converter factory come from their providers on each get and are handed to the
 * module.
 */
package com.pelmebex.activities.shoplocator.data.di;

import com.pelmebex.activities.shoplocator.data.remote.StoresAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class StoresAPIModule_ProvideRetrofitFactory implements Factory<StoresAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public StoresAPIModule_ProvideRetrofitFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public StoresAPI get() {
    return provideRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are stored, not resolved.
   */
  public static StoresAPIModule_ProvideRetrofitFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new StoresAPIModule_ProvideRetrofitFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static StoresAPI provideRetrofit(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(StoresAPIModule.INSTANCE.provideRetrofit(baseUrl, okHttpClient, converter));
  }
}
