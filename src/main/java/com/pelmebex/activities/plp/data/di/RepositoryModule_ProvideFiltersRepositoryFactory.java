/*
 * Provides LoadCatalogFiltersUseCase by gathering a CatalogApi, CatalogArguments,
 * SettingsRepository and FilterConfigurationRepository and passing them to
 * RepositoryModule.INSTANCE.provideFiltersRepository. The bound type is the use case, not a
 * repository, so injection sites request LoadCatalogFiltersUseCase. It takes three of the same
 * dependency types as the catalog repository factory in this module, so both receive the same
 * inputs whenever those providers return the same objects.
 */
package com.pelmebex.activities.plp.data.di;

import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.activities.plp.data.remote.CatalogApi;
import com.pelmebex.activities.plp.domain.LoadCatalogFiltersUseCase;
import com.pelmebex.activities.plp.presentation.navigation.CatalogArguments;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFiltersRepositoryFactory implements Factory<LoadCatalogFiltersUseCase> {
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<CatalogArguments> argumentsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Filter configuration is the one input that the catalog repository path does not take; its type
   * comes from the filters domain package.
   */
  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  public RepositoryModule_ProvideFiltersRepositoryFactory(
      Provider<CatalogApi> catalogApiProvider, Provider<CatalogArguments> argumentsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.argumentsProvider = argumentsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public LoadCatalogFiltersUseCase get() {
    // Each call resolves all four providers afresh, left to right, before delegating; nothing is
    // cached in this factory.
    return provideFiltersRepository(catalogApiProvider.get(), argumentsProvider.get(), settingsRepositoryProvider.get(), filtersRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideFiltersRepositoryFactory create(
      Provider<CatalogApi> catalogApiProvider, Provider<CatalogArguments> argumentsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    return new RepositoryModule_ProvideFiltersRepositoryFactory(catalogApiProvider, argumentsProvider, settingsRepositoryProvider, filtersRepositoryProvider);
  }

  public static LoadCatalogFiltersUseCase provideFiltersRepository(CatalogApi catalogApi,
      CatalogArguments arguments, SettingsRepository settingsRepository,
      FilterConfigurationRepository filtersRepository) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFiltersRepository(catalogApi, arguments, settingsRepository, filtersRepository));
  }
}
