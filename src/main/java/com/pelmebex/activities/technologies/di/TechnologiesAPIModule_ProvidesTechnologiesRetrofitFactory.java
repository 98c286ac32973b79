/*
 * Produces a TechnologiesAPI instance for Dagger by passing an OkHttpClient, a base HttpUrl and a
 * Retrofit Converter.Factory to TechnologiesAPIModule.providesTechnologiesRetrofit. The three
 * dependencies are held as providers, and each one is resolved only when get runs. get then
 * forwards them through the static providesTechnologiesRetrofit helper. Nothing is cached here, so
 * every get call asks the module again.
 */
package com.pelmebex.activities.technologies.di;

import com.pelmebex.activities.technologies.data.TechnologiesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class TechnologiesAPIModule_ProvidesTechnologiesRetrofitFactory implements Factory<TechnologiesAPI> {
  private final TechnologiesAPIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public TechnologiesAPIModule_ProvidesTechnologiesRetrofitFactory(TechnologiesAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TechnologiesAPI get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the module
    // method's parameter order: client, base URL, then converter factory.
    return providesTechnologiesRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get());
  }

  public static TechnologiesAPIModule_ProvidesTechnologiesRetrofitFactory create(
      TechnologiesAPIModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new TechnologiesAPIModule_ProvidesTechnologiesRetrofitFactory(module, okHttpClientProvider, baseUrlProvider, converterFactoryProvider);
  }

  public static TechnologiesAPI providesTechnologiesRetrofit(TechnologiesAPIModule instance,
      OkHttpClient okHttpClient, HttpUrl baseUrl, Converter.Factory converterFactory) {
    // A null from the module method becomes a NullPointerException here, so no null API is handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesTechnologiesRetrofit(okHttpClient, baseUrl, converterFactory));
  }
}
