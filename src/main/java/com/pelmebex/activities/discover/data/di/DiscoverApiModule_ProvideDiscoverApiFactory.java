/*
 * Supplies DiscoverApi to the injection graph from three inputs: the base URL, the OkHttpClient
 * and a Retrofit converter factory. get() resolves the three providers in that order and forwards
 * them to provideDiscoverApi, which delegates to the module object. create() and the constructor
 * take the providers in the same order: base URL, client, converter.
 */
package com.pelmebex.activities.discover.data.di;

import com.pelmebex.activities.discover.data.remote.DiscoverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls DiscoverApiModule.provideDiscoverApi on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class DiscoverApiModule_ProvideDiscoverApiFactory implements Factory<DiscoverApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public DiscoverApiModule_ProvideDiscoverApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public DiscoverApi get() {
    // Each provider is asked afresh on every call, so an unscoped client or converter provider
    // gives each DiscoverApi its own instance.
    return provideDiscoverApi(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get());
  }

  public static DiscoverApiModule_ProvideDiscoverApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new DiscoverApiModule_ProvideDiscoverApiFactory(baseUrlProvider, okHttpClientProvider,
        converterProvider);
  }

  public static DiscoverApi provideDiscoverApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // Throws instead of returning null, so every DiscoverApi handed out is non-null.
    return Preconditions.checkNotNullFromProvides(DiscoverApiModule.INSTANCE.provideDiscoverApi(baseUrl, okHttpClient, converter));
  }
}
