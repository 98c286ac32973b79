/*
 * Supplies the SearchResultsApi binding from a base URL, an OkHttp client and a Retrofit converter
 * factory. get() resolves the three providers in that order and passes them to the static method,
 * which delegates to the SearchResultApiModule singleton object.
 */
package com.pelmebex.activities.search.results.data.di;

import com.pelmebex.activities.search.results.data.remote.SearchResultsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls SearchResultApiModule.provideSearchResultsAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class SearchResultApiModule_ProvideSearchResultsAPI$network_oauth_releaseFactory implements Factory<SearchResultsApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public SearchResultApiModule_ProvideSearchResultsAPI$network_oauth_releaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchResultsApi get() {
    return provideSearchResultsAPI$network_oauth_release(baseUrlProvider.get(),
        clientProvider.get(), factoryProvider.get());
  }

  /**
   * Returns a new factory on every call and only stores the providers, so no URL, client or
   * converter is resolved until get() runs.
   */
  public static SearchResultApiModule_ProvideSearchResultsAPI$network_oauth_releaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new SearchResultApiModule_ProvideSearchResultsAPI$network_oauth_releaseFactory(
        baseUrlProvider, clientProvider, factoryProvider);
  }

  public static SearchResultsApi provideSearchResultsAPI$network_oauth_release(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SearchResultApiModule.INSTANCE.provideSearchResultsAPI$network_oauth_release(baseUrl, client, factory));
  }
}
