/*
 * Builds GetMyAccountPurchasesUseCase objects from a purchases repository provider and a settings
 * repository provider. Callers create the factory once with both providers. Each get() reads one
 * value from each provider, purchases first, and passes them to newInstance(), which calls the use
 * case constructor.
 */
package com.pelmebex.activities.client.myaccount.domain;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyAccountPurchasesUseCase_Factory implements Factory<GetMyAccountPurchasesUseCase> {
  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetMyAccountPurchasesUseCase_Factory(
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Returns a new use case on every call, and the providers are queried each time.
   */
  @Override
  public GetMyAccountPurchasesUseCase get() {
    return newInstance(myPurchasesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetMyAccountPurchasesUseCase_Factory create(
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetMyAccountPurchasesUseCase_Factory(myPurchasesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Arguments follow the use case constructor's order, purchases repository then settings
   * repository.
   */
  public static GetMyAccountPurchasesUseCase newInstance(
      MyPurchasesRepository myPurchasesRepository, SettingsRepository settingsRepository) {
    return new GetMyAccountPurchasesUseCase(myPurchasesRepository, settingsRepository);
  }
}
