/*
 * Builds a LoadCatalogFiltersUseCase for Dagger from three providers: a catalog API, a settings
 * repository and a filter-configuration repository. The constructor and create() only store the
 * providers. Each get() asks every provider for a value and passes the three, in that fixed order,
 * to newInstance, which calls the use case constructor. So every get() returns a new use case, and
 * whether its dependencies are shared depends on the providers.
 */
package com.pelmebex.activities.catalog.domain;

import com.pelmebex.activities.catalog.data.remote.CatalogApi;
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCatalogFiltersUseCase_Factory implements Factory<LoadCatalogFiltersUseCase> {
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  public LoadCatalogFiltersUseCase_Factory(Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public LoadCatalogFiltersUseCase get() {
    // The providers are resolved here rather than in the constructor, so the dependencies are
    // obtained only when a use case is requested, and again on every request.
    return newInstance(catalogApiProvider.get(), settingsRepositoryProvider.get(), filtersRepositoryProvider.get());
  }

  public static LoadCatalogFiltersUseCase_Factory create(Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    return new LoadCatalogFiltersUseCase_Factory(catalogApiProvider, settingsRepositoryProvider, filtersRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case without providers; the
   * argument order must match the use case constructor.
   */
  public static LoadCatalogFiltersUseCase newInstance(CatalogApi catalogApi,
      SettingsRepository settingsRepository, FilterConfigurationRepository filtersRepository) {
    return new LoadCatalogFiltersUseCase(catalogApi, settingsRepository, filtersRepository);
  }
}
