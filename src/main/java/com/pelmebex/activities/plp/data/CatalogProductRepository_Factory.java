/*
 * Constructs CatalogProductRepository from a catalog id string, a CatalogApi and a
 * SettingsRepository, each taken from its own provider when get() runs. create() only wraps the
 * three providers, and nothing is resolved until get().
 */
package com.pelmebex.activities.plp.data;

import com.pelmebex.activities.plp.data.remote.CatalogApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogProductRepository_Factory implements Factory<CatalogProductRepository> {
  private final Provider<String> catalogIdProvider;

  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CatalogProductRepository_Factory(Provider<String> catalogIdProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.catalogIdProvider = catalogIdProvider;
    this.catalogApiProvider = catalogApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CatalogProductRepository get() {
    // Java evaluates these arguments left to right, so the id provider is queried before the API
    // and settings providers. A provider that throws stops construction before the later ones run.
    return newInstance(catalogIdProvider.get(), catalogApiProvider.get(), settingsRepositoryProvider.get());
  }

  public static CatalogProductRepository_Factory create(Provider<String> catalogIdProvider,
      Provider<CatalogApi> catalogApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CatalogProductRepository_Factory(catalogIdProvider, catalogApiProvider, settingsRepositoryProvider);
  }

  public static CatalogProductRepository newInstance(String catalogId, CatalogApi catalogApi,
      SettingsRepository settingsRepository) {
    // Uses new, so each get() returns a distinct repository instance.
    return new CatalogProductRepository(catalogId, catalogApi, settingsRepository);
  }
}
