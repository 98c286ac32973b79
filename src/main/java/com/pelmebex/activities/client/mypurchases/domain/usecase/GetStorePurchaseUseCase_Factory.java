/*
 * Builds GetStorePurchaseUseCase objects from a settings provider and a purchases provider. get()
 * resolves both, settings first, and passes them to newInstance, which calls the use case
 * constructor. create offers a static way to build the factory, and nothing is cached between
 * calls.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorePurchaseUseCase_Factory implements Factory<GetStorePurchaseUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  public GetStorePurchaseUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
  }

  @Override
  public GetStorePurchaseUseCase get() {
    // Both providers are queried on every call, so a provider that returns new objects gives each
    // use case its own repositories.
    return newInstance(settingsRepositoryProvider.get(), myPurchasesRepositoryProvider.get());
  }

  public static GetStorePurchaseUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider) {
    return new GetStorePurchaseUseCase_Factory(settingsRepositoryProvider, myPurchasesRepositoryProvider);
  }

  public static GetStorePurchaseUseCase newInstance(SettingsRepository settingsRepository,
      MyPurchasesRepository myPurchasesRepository) {
    return new GetStorePurchaseUseCase(settingsRepository, myPurchasesRepository);
  }
}
