/*
 * Builds GetExchangesReturnsConditionsUseCase objects from a settings repository provider and an
 * exchanges and returns repository provider. The factory keeps both providers from construction.
 * Each get() call takes one value from each provider and passes them to newInstance, which calls
 * the use case constructor with settings first and then the repository.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExchangesReturnsConditionsUseCase_Factory implements Factory<GetExchangesReturnsConditionsUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ExchangesReturnsRepository> exchangesReturnsRepositoryProvider;

  public GetExchangesReturnsConditionsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ExchangesReturnsRepository> exchangesReturnsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.exchangesReturnsRepositoryProvider = exchangesReturnsRepositoryProvider;
  }

  @Override
  public GetExchangesReturnsConditionsUseCase get() {
    // Each call yields a new use case, and reuse of the repositories is up to the providers.
    return newInstance(settingsRepositoryProvider.get(), exchangesReturnsRepositoryProvider.get());
  }

  public static GetExchangesReturnsConditionsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ExchangesReturnsRepository> exchangesReturnsRepositoryProvider) {
    return new GetExchangesReturnsConditionsUseCase_Factory(settingsRepositoryProvider, exchangesReturnsRepositoryProvider);
  }

  public static GetExchangesReturnsConditionsUseCase newInstance(
      SettingsRepository settingsRepository,
      ExchangesReturnsRepository exchangesReturnsRepository) {
    return new GetExchangesReturnsConditionsUseCase(settingsRepository, exchangesReturnsRepository);
  }
}
