/*
 * Creates SearchRepositoryImpl instances from three Providers: the product API, the search results
 * API and settings. get() resolves each Provider on every call and forwards the values through
 * newInstance to the constructor, so each call returns a new repository. create only stores the
 * Providers.
 */
package com.pelmebex.activities.search.results.data;

import com.pelmebex.activities.search.results.data.remote.SearchResultsApi;
import com.pelmebex.product.data.remote.ProductApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<ProductApi> productApiProvider;

  private final Provider<SearchResultsApi> searchResultsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SearchRepositoryImpl_Factory(Provider<ProductApi> productApiProvider,
      Provider<SearchResultsApi> searchResultsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.productApiProvider = productApiProvider;
    this.searchResultsApiProvider = searchResultsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Arguments are resolved in the order product API, search results API, settings, which matches
    // the constructor. If any Provider fails, the call stops before a repository exists.
    return newInstance(productApiProvider.get(), searchResultsApiProvider.get(), settingsRepositoryProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<ProductApi> productApiProvider,
      Provider<SearchResultsApi> searchResultsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SearchRepositoryImpl_Factory(productApiProvider, searchResultsApiProvider, settingsRepositoryProvider);
  }

  public static SearchRepositoryImpl newInstance(ProductApi productApi,
      SearchResultsApi searchResultsApi, SettingsRepository settingsRepository) {
    return new SearchRepositoryImpl(productApi, searchResultsApi, settingsRepository);
  }
}
