/*
 * Supplies a DeliveryTimesApi to Dagger in the same shape as the country API factory. A base URL
 * provider, an OkHttp client provider and a Retrofit converter factory provider are stored once.
 * Every get() resolves them in that order and passes them to DeliveryTimesAPIModule through the
 * static provideDeliveryTimesApi. That static method can also be called directly with ready
 * values, bypassing the providers.
 */
package com.pelmebex.settings.data.di;

import com.pelmebex.settings.data.remote.DeliveryTimesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class DeliveryTimesAPIModule_ProvideDeliveryTimesApiFactory implements Factory<DeliveryTimesApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public DeliveryTimesAPIModule_ProvideDeliveryTimesApiFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public DeliveryTimesApi get() {
    return provideDeliveryTimesApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static DeliveryTimesAPIModule_ProvideDeliveryTimesApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new DeliveryTimesAPIModule_ProvideDeliveryTimesApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static DeliveryTimesApi provideDeliveryTimesApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // A null result from the module raises a NullPointerException here, so callers of get() never
    // receive a null DeliveryTimesApi.
    return Preconditions.checkNotNullFromProvides(DeliveryTimesAPIModule.INSTANCE.provideDeliveryTimesApi(baseUrl, okHttpClient, converter));
  }
}
