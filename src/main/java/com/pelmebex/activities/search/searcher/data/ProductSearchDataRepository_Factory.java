/*
 * Builds ProductSearchDataRepository objects for Dagger from a search API provider and a settings
 * repository provider. get() fetches both, the API first, and passes them to newInstance, which
 * calls the repository constructor. create() wraps the providers, and newInstance accepts
 * dependencies that are already built.
 */
package com.pelmebex.activities.search.searcher.data;

import com.pelmebex.activities.search.searcher.data.remote.ProductSearchApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchDataRepository_Factory implements Factory<ProductSearchDataRepository> {
  private final Provider<ProductSearchApi> searchApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProductSearchDataRepository_Factory(Provider<ProductSearchApi> searchApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.searchApiProvider = searchApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProductSearchDataRepository get() {
    // Each call constructs a new repository. Any sharing of the API or settings objects comes from
    // how their providers are scoped.
    return newInstance(searchApiProvider.get(), settingsRepositoryProvider.get());
  }

  public static ProductSearchDataRepository_Factory create(
      Provider<ProductSearchApi> searchApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProductSearchDataRepository_Factory(searchApiProvider, settingsRepositoryProvider);
  }

  public static ProductSearchDataRepository newInstance(ProductSearchApi searchApi,
      SettingsRepository settingsRepository) {
    return new ProductSearchDataRepository(searchApi, settingsRepository);
  }
}
