/*
 * Builds a GetPaginatedPurchasesUseCase on each get() from a MyPurchasesRepository obtained at
 * that call. Unlike the active and inactive purchase factories, it needs no SettingsRepository.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaginatedPurchasesUseCase_Factory implements Factory<GetPaginatedPurchasesUseCase> {
  /**
   * Queried once per get(), never at construction.
   */
  private final Provider<MyPurchasesRepository> purchasesRepositoryProvider;

  public GetPaginatedPurchasesUseCase_Factory(Provider<MyPurchasesRepository> purchasesRepositoryProvider) {
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public GetPaginatedPurchasesUseCase get() {
    return newInstance(purchasesRepositoryProvider.get());
  }

  public static GetPaginatedPurchasesUseCase_Factory create(Provider<MyPurchasesRepository> purchasesRepositoryProvider) {
    return new GetPaginatedPurchasesUseCase_Factory(purchasesRepositoryProvider);
  }

  public static GetPaginatedPurchasesUseCase newInstance(MyPurchasesRepository purchasesRepository) {
    // A fresh use case each call; reuse is left to the binding's scope.
    return new GetPaginatedPurchasesUseCase(purchasesRepository);
  }
}
