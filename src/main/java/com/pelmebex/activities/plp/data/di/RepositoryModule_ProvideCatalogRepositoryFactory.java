/*
 * Yields the CatalogRepository interface by passing a CatalogApi, CatalogArguments and
 * SettingsRepository to RepositoryModule.INSTANCE, which picks the implementation.
 * CatalogProductRepository_Factory takes a raw catalog id string, but this path hands the module
 * the whole arguments object. get() resolves all three providers on every call and then delegates
 * to the static method.
 */
package com.pelmebex.activities.plp.data.di;

import com.pelmebex.activities.plp.data.remote.CatalogApi;
import com.pelmebex.activities.plp.domain.CatalogRepository;
import com.pelmebex.activities.plp.presentation.navigation.CatalogArguments;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<CatalogArguments> argumentsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideCatalogRepositoryFactory(Provider<CatalogApi> catalogApiProvider,
      Provider<CatalogArguments> argumentsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.argumentsProvider = argumentsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CatalogRepository get() {
    // Provider calls run left to right: the API first, then the arguments, then the settings. A
    // failure in one skips the ones after it.
    return provideCatalogRepository(catalogApiProvider.get(), argumentsProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCatalogRepositoryFactory create(
      Provider<CatalogApi> catalogApiProvider, Provider<CatalogArguments> argumentsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideCatalogRepositoryFactory(catalogApiProvider, argumentsProvider, settingsRepositoryProvider);
  }

  public static CatalogRepository provideCatalogRepository(CatalogApi catalogApi,
      CatalogArguments arguments, SettingsRepository settingsRepository) {
    // The declared type is the CatalogRepository interface, so callers depend only on that
    // contract. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCatalogRepository(catalogApi, arguments, settingsRepository));
  }
}
