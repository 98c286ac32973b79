/*
 * Produces the LabelsApi by calling an instance method on a LabelsModule with a base HttpUrl, an
 * OkHttpClient and a Retrofit Converter.Factory. The provider method is not static, so the factory
 * keeps the module object itself next to the three providers. get() resolves each provider on
 * every call and forwards to provideLabelsApi, which invokes the module and rejects a null result.
 */
package com.pelmebex.core.labels.di;

import com.pelmebex.core.labels.LabelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class LabelsModule_ProvideLabelsApiFactory implements Factory<LabelsApi> {
  /**
   * The module instance handed in at construction is final and is reused for every call.
   */
  private final LabelsModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public LabelsModule_ProvideLabelsApiFactory(LabelsModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public LabelsApi get() {
    return provideLabelsApi(module, baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static LabelsModule_ProvideLabelsApiFactory create(LabelsModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new LabelsModule_ProvideLabelsApiFactory(module, baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static LabelsApi provideLabelsApi(LabelsModule instance, HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // A null LabelsApi from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLabelsApi(baseUrl, okHttpClient, converter));
  }
}
