/*
 * Creates a GetActivePurchasesUseCase on every get(), passing a SettingsRepository and then a
 * MyPurchasesRepository, each taken from its provider at that call. create() only wraps the two
 * providers, and newInstance is the direct constructor call.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivePurchasesUseCase_Factory implements Factory<GetActivePurchasesUseCase> {
  /**
   * Read in get(), not in the constructor, so the settings repository is built no earlier than the
   * first use case.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  public GetActivePurchasesUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
  }

  @Override
  public GetActivePurchasesUseCase get() {
    // Settings first, purchases second, the order the GetActivePurchasesUseCase constructor takes.
    return newInstance(settingsRepositoryProvider.get(), myPurchasesRepositoryProvider.get());
  }

  public static GetActivePurchasesUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider) {
    return new GetActivePurchasesUseCase_Factory(settingsRepositoryProvider,
        myPurchasesRepositoryProvider);
  }

  public static GetActivePurchasesUseCase newInstance(SettingsRepository settingsRepository,
      MyPurchasesRepository myPurchasesRepository) {
    return new GetActivePurchasesUseCase(settingsRepository, myPurchasesRepository);
  }
}
