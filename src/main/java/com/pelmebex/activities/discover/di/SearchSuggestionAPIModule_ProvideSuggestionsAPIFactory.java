/*
 * Builds the SuggestionsAPI for search suggestions from a base URL, an OkHttpClient and a
 * converter factory, all held as providers. Each get call resolves the three providers in argument
 * order and passes the values to the singleton module, whose result must not be null.
 */
package com.pelmebex.activities.discover.di;

import com.pelmebex.activities.discover.data.SuggestionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class SearchSuggestionAPIModule_ProvideSuggestionsAPIFactory implements Factory<SuggestionsAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public SearchSuggestionAPIModule_ProvideSuggestionsAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public SuggestionsAPI get() {
    // Providers are resolved on every call, so unscoped bindings can yield a fresh client or
    // converter each time.
    return provideSuggestionsAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static SearchSuggestionAPIModule_ProvideSuggestionsAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new SearchSuggestionAPIModule_ProvideSuggestionsAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static SuggestionsAPI provideSuggestionsAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(SearchSuggestionAPIModule.INSTANCE.provideSuggestionsAPI(baseUrl, okHttpClient, converter));
  }
}
