/*
 * Builds DownloadItemsUseCase instances for Dagger from a country repository and a settings
 * repository. get() resolves both providers on every call and passes them to newInstance, which
 * callers that already hold the two repositories can also call directly; create() and the
 * constructor only store the providers.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase;

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadItemsUseCase_Factory implements Factory<DownloadItemsUseCase> {
  private final Provider<CountryRepository> countryRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DownloadItemsUseCase_Factory(Provider<CountryRepository> countryRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.countryRepoProvider = countryRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DownloadItemsUseCase get() {
    return newInstance(countryRepoProvider.get(), settingsRepositoryProvider.get());
  }

  public static DownloadItemsUseCase_Factory create(Provider<CountryRepository> countryRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DownloadItemsUseCase_Factory(countryRepoProvider, settingsRepositoryProvider);
  }

  public static DownloadItemsUseCase newInstance(CountryRepository countryRepo,
      SettingsRepository settingsRepository) {
    return new DownloadItemsUseCase(countryRepo, settingsRepository);
  }
}
