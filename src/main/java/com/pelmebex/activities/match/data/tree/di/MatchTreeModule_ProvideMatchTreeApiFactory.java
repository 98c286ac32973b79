/*
 * Builds the MatchTreeApi for dependency injection from an OkHttpClient, a base HttpUrl and a
 * Retrofit converter factory. get reads the three providers in that order and hands the values to
 * the static provideMatchTreeApi, which delegates to the module's INSTANCE.
 * checkNotNullFromProvides throws NullPointerException if the module returns null, so get never
 * returns null. create is the static entry point for wiring, and provideMatchTreeApi can be called
 * directly with values already in hand, skipping the providers.
 */
package com.pelmebex.activities.match.data.tree.di;

import com.pelmebex.activities.match.data.tree.remote.MatchTreeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls MatchTreeModule.provideMatchTreeApi on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class MatchTreeModule_ProvideMatchTreeApiFactory implements Factory<MatchTreeApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterProvider;

  public MatchTreeModule_ProvideMatchTreeApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MatchTreeApi get() {
    return provideMatchTreeApi(okHttpClientProvider.get(), baseUrlProvider.get(),
        converterProvider.get());
  }

  public static MatchTreeModule_ProvideMatchTreeApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    return new MatchTreeModule_ProvideMatchTreeApiFactory(okHttpClientProvider, baseUrlProvider,
        converterProvider);
  }

  public static MatchTreeApi provideMatchTreeApi(OkHttpClient okHttpClient, HttpUrl baseUrl,
      Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(MatchTreeModule.INSTANCE.provideMatchTreeApi(okHttpClient, baseUrl, converter));
  }
}
