/*
 * Builds LoadCatalogFiltersUseCase for Dagger from four providers: a plain String catalog id, the
 * catalog API, the settings repository and the filter configuration repository. The string is
 * injected like any other dependency, so the binding that supplies it decides which catalog the
 * use case filters.
 */
package com.pelmebex.activities.plp.domain;

import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.activities.plp.data.remote.CatalogApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCatalogFiltersUseCase_Factory implements Factory<LoadCatalogFiltersUseCase> {
  /**
   * Supplies the catalog id as a bare String, so whichever String binding Dagger matches here
   * becomes the id.
   */
  private final Provider<String> catalogIdProvider;

  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  public LoadCatalogFiltersUseCase_Factory(Provider<String> catalogIdProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    this.catalogIdProvider = catalogIdProvider;
    this.catalogApiProvider = catalogApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public LoadCatalogFiltersUseCase get() {
    // Resolves all four providers in constructor order (id, API, settings, filters) and constructs
    // a new use case per call, so a changed String binding yields a different catalog id on the
    // next call.
    return newInstance(catalogIdProvider.get(), catalogApiProvider.get(), settingsRepositoryProvider.get(), filtersRepositoryProvider.get());
  }

  public static LoadCatalogFiltersUseCase_Factory create(Provider<String> catalogIdProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    return new LoadCatalogFiltersUseCase_Factory(catalogIdProvider, catalogApiProvider, settingsRepositoryProvider, filtersRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor; the four types differ, so a swap fails to
   * compile rather than passing wrong values.
   */
  public static LoadCatalogFiltersUseCase newInstance(String catalogId, CatalogApi catalogApi,
      SettingsRepository settingsRepository, FilterConfigurationRepository filtersRepository) {
    return new LoadCatalogFiltersUseCase(catalogId, catalogApi, settingsRepository, filtersRepository);
  }
}
