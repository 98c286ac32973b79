/*
 * Builds a GetPurchaseConditionsUseCase from a SettingsRepository supplied by a provider.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.usecases;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPurchaseConditionsUseCase_Factory implements Factory<GetPurchaseConditionsUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetPurchaseConditionsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  // Each call fetches the repository from the provider and constructs a new use case. Two calls
  // therefore give two distinct use case objects, even if the repository is shared.
  @Override
  public GetPurchaseConditionsUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetPurchaseConditionsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetPurchaseConditionsUseCase_Factory(settingsRepositoryProvider);
  }

  // Builds the use case straight from a given repository, with no provider involved.
  public static GetPurchaseConditionsUseCase newInstance(SettingsRepository settingsRepository) {
    return new GetPurchaseConditionsUseCase(settingsRepository);
  }
}
