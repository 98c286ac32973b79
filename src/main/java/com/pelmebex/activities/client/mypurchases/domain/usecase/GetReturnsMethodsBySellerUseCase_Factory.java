/*
 * Builds GetReturnsMethodsBySellerUseCase objects from two stored providers, one for the settings
 * repository and one for the exchanges and returns repository. Each get() call reads both
 * providers and passes the values to newInstance, which calls the use case constructor with
 * settings first.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnsMethodsBySellerUseCase_Factory implements Factory<GetReturnsMethodsBySellerUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ExchangesReturnsRepository> exchangesReturnsRepositoryProvider;

  public GetReturnsMethodsBySellerUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ExchangesReturnsRepository> exchangesReturnsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.exchangesReturnsRepositoryProvider = exchangesReturnsRepositoryProvider;
  }

  @Override
  public GetReturnsMethodsBySellerUseCase get() {
    // The providers are read on each call, so a new use case is made every time.
    return newInstance(settingsRepositoryProvider.get(), exchangesReturnsRepositoryProvider.get());
  }

  public static GetReturnsMethodsBySellerUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ExchangesReturnsRepository> exchangesReturnsRepositoryProvider) {
    return new GetReturnsMethodsBySellerUseCase_Factory(settingsRepositoryProvider, exchangesReturnsRepositoryProvider);
  }

  public static GetReturnsMethodsBySellerUseCase newInstance(
      SettingsRepository settingsRepository,
      ExchangesReturnsRepository exchangesReturnsRepository) {
    return new GetReturnsMethodsBySellerUseCase(settingsRepository, exchangesReturnsRepository);
  }
}
