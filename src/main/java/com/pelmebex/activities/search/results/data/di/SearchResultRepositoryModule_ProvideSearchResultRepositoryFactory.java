/*
 * Provides the SearchRepository interface by calling SearchResultRepositoryModule's provider
 * method with the product API, the search results API and settings. It needs the same three
 * dependencies as SearchRepositoryImpl_Factory. It exposes the result only as the SearchRepository
 * type, and it checks that result for null. get() resolves the Providers on every call, while
 * create only stores them.
 */
package com.pelmebex.activities.search.results.data.di;

import com.pelmebex.activities.search.results.data.remote.SearchResultsApi;
import com.pelmebex.activities.search.results.domain.repository.SearchRepository;
import com.pelmebex.product.data.remote.ProductApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding key is the SearchRepository interface, not a concrete class, so consumers that ask
 * for the interface are served by this factory.
 */
public final class SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<ProductApi> productApiProvider;

  private final Provider<SearchResultsApi> searchResultsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory(
      Provider<ProductApi> productApiProvider,
      Provider<SearchResultsApi> searchResultsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.productApiProvider = productApiProvider;
    this.searchResultsApiProvider = searchResultsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchResultRepository(productApiProvider.get(), searchResultsApiProvider.get(), settingsRepositoryProvider.get());
  }

  public static SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory create(
      Provider<ProductApi> productApiProvider,
      Provider<SearchResultsApi> searchResultsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory(productApiProvider, searchResultsApiProvider, settingsRepositoryProvider);
  }

  public static SearchRepository provideSearchResultRepository(ProductApi productApi,
      SearchResultsApi searchResultsApi, SettingsRepository settingsRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(SearchResultRepositoryModule.INSTANCE.provideSearchResultRepository(productApi, searchResultsApi, settingsRepository));
  }
}
