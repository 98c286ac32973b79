/*
 * Creates UpdateCurrentCountryUseCase instances from a CountryRepository and a SettingsRepository,
 * each taken from its own Provider. get() resolves both providers and delegates to newInstance,
 * which calls the use case's constructor, so each call returns a new use case. The static create
 * is the entry point for building the factory from two providers.
 */
package com.pelmebex.activities.splash.domain.usecase;

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCurrentCountryUseCase_Factory implements Factory<UpdateCurrentCountryUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UpdateCurrentCountryUseCase_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateCurrentCountryUseCase get() {
    // The country repository is resolved first, then settings. The order matters because
    // newInstance expects (CountryRepository, SettingsRepository); a provider that throws stops
    // creation before the constructor runs.
    return newInstance(countryRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static UpdateCurrentCountryUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UpdateCurrentCountryUseCase_Factory(countryRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static so that code already holding both repositories can build the use case without wrapping
   * them in providers.
   */
  public static UpdateCurrentCountryUseCase newInstance(CountryRepository countryRepository,
      SettingsRepository settingsRepository) {
    return new UpdateCurrentCountryUseCase(countryRepository, settingsRepository);
  }
}
