/*
 * Supplies the SearchResultsApi by calling the provider method on the SearchResultApiModule
 * INSTANCE. That method receives a base HttpUrl, an OkHttpClient and a Retrofit Converter.Factory.
 * get() resolves the three Providers on every call and passes them to the static method, which
 * rejects a null result.
 */
package com.pelmebex.activities.search.results.data.di;

import com.pelmebex.activities.search.results.data.remote.SearchResultsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class SearchResultApiModule_ProvideSearchResultsAPI$app_prodWorldReleaseFactory implements Factory<SearchResultsApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Retrofit's nested Converter.Factory type, used to convert between HTTP bodies and API types.
   */
  private final Provider<Converter.Factory> factoryProvider;

  public SearchResultApiModule_ProvideSearchResultsAPI$app_prodWorldReleaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchResultsApi get() {
    return provideSearchResultsAPI$app_prodWorldRelease(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get());
  }

  public static SearchResultApiModule_ProvideSearchResultsAPI$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new SearchResultApiModule_ProvideSearchResultsAPI$app_prodWorldReleaseFactory(baseUrlProvider, clientProvider, factoryProvider);
  }

  public static SearchResultsApi provideSearchResultsAPI$app_prodWorldRelease(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API never enters the graph. A non-null value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(SearchResultApiModule.INSTANCE.provideSearchResultsAPI$app_prodWorldRelease(baseUrl, client, factory));
  }
}
