/*
 * Creates a GetPriceMultiCurrencyUseCase on each get() from a SettingsRepository and a
 * PriceBindingAdapters, both resolved at that call and passed in that order. create() stores the
 * providers, and newInstance is the bare constructor call.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceMultiCurrencyUseCase_Factory implements Factory<GetPriceMultiCurrencyUseCase> {
  /**
   * Both providers stay unread until get(), so constructing the factory builds neither dependency.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PriceBindingAdapters> priceBindingAdaptersProvider;

  public GetPriceMultiCurrencyUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PriceBindingAdapters> priceBindingAdaptersProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.priceBindingAdaptersProvider = priceBindingAdaptersProvider;
  }

  @Override
  public GetPriceMultiCurrencyUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), priceBindingAdaptersProvider.get());
  }

  public static GetPriceMultiCurrencyUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PriceBindingAdapters> priceBindingAdaptersProvider) {
    return new GetPriceMultiCurrencyUseCase_Factory(settingsRepositoryProvider,
        priceBindingAdaptersProvider);
  }

  public static GetPriceMultiCurrencyUseCase newInstance(SettingsRepository settingsRepository,
      PriceBindingAdapters priceBindingAdapters) {
    // Each call returns a new use case; whether two injections share one depends on the binding's
    // scope.
    return new GetPriceMultiCurrencyUseCase(settingsRepository, priceBindingAdapters);
  }
}
