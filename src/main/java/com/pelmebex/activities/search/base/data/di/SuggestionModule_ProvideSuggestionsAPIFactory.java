/*
 * Supplies SuggestionsAPI for Dagger through the stored SuggestionModule's provideSuggestionsAPI,
 * given a base URL, an OkHttpClient and a Retrofit converter factory. get() resolves the three
 * providers on each call and forwards them, and the result must pass a non-null check.
 * SuggestionModule_ProvideSuggestionRepositoryFactory takes a SuggestionsAPI provider as its
 * remote source.
 */
package com.pelmebex.activities.search.base.data.di;

import com.pelmebex.activities.search.base.data.remote.SuggestionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class SuggestionModule_ProvideSuggestionsAPIFactory implements Factory<SuggestionsAPI> {
  private final SuggestionModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public SuggestionModule_ProvideSuggestionsAPIFactory(SuggestionModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public SuggestionsAPI get() {
    // The order here is URL, client, converter, which differs from BarcodeApiModule's client,
    // converter, URL. Positions must match this module's own method signature.
    return provideSuggestionsAPI(module, baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static SuggestionModule_ProvideSuggestionsAPIFactory create(SuggestionModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new SuggestionModule_ProvideSuggestionsAPIFactory(module, baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static SuggestionsAPI provideSuggestionsAPI(SuggestionModule instance, HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionsAPI(baseUrl, okHttpClient, converter));
  }
}
