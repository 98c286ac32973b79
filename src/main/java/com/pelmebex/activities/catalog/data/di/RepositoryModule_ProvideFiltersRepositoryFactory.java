/*
 * Supplies the LoadCatalogFiltersUseCase binding by passing a catalog api, a settings repository
 * and a filter configuration repository to provideFiltersRepository on RepositoryModule's shared
 * INSTANCE. The bound type is the use case itself. The three providers are resolved on every get,
 * and a null result from the module is rejected.
 */
package com.pelmebex.activities.catalog.data.di;

import com.pelmebex.activities.catalog.data.remote.CatalogApi;
import com.pelmebex.activities.catalog.domain.LoadCatalogFiltersUseCase;
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFiltersRepositoryFactory implements Factory<LoadCatalogFiltersUseCase> {
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  public RepositoryModule_ProvideFiltersRepositoryFactory(Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  /**
   * Reads the providers in the order catalog api, settings, filter configuration, each time a use
   * case is requested.
   */
  @Override
  public LoadCatalogFiltersUseCase get() {
    return provideFiltersRepository(catalogApiProvider.get(), settingsRepositoryProvider.get(), filtersRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideFiltersRepositoryFactory create(
      Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    return new RepositoryModule_ProvideFiltersRepositoryFactory(catalogApiProvider, settingsRepositoryProvider, filtersRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it applies the same null
   * check as get.
   */
  public static LoadCatalogFiltersUseCase provideFiltersRepository(CatalogApi catalogApi,
      SettingsRepository settingsRepository,
      FilterConfigurationRepository filtersRepository) {
    // A null returned by the module method raises a NullPointerException here, before any consumer
    // receives it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFiltersRepository(catalogApi, settingsRepository, filtersRepository));
  }
}
