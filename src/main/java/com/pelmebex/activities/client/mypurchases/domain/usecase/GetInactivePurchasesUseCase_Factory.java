/*
 * Produces GetInactivePurchasesUseCase instances: both repositories are resolved inside each get()
 * and passed, settings repository first, to a fresh constructor call. The static newInstance does
 * that constructor call for callers that hold both values.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInactivePurchasesUseCase_Factory implements Factory<GetInactivePurchasesUseCase> {
  /**
   * Providers rather than values, so each get() may see a different repository instance if its
   * binding is unscoped.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  public GetInactivePurchasesUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
  }

  @Override
  public GetInactivePurchasesUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), myPurchasesRepositoryProvider.get());
  }

  public static GetInactivePurchasesUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider) {
    return new GetInactivePurchasesUseCase_Factory(settingsRepositoryProvider,
        myPurchasesRepositoryProvider);
  }

  public static GetInactivePurchasesUseCase newInstance(SettingsRepository settingsRepository,
      MyPurchasesRepository myPurchasesRepository) {
    // No caching here; every call yields a new use case.
    return new GetInactivePurchasesUseCase(settingsRepository, myPurchasesRepository);
  }
}
