/*
 * Creates RefreshPurchaseConditionsUseCase objects for Dagger. The factory holds one provider for
 * the threading model and one for the purchase-conditions repository, and each get() asks both for
 * a value and passes them to the use case constructor. create() builds the factory from the two
 * providers, while newInstance() builds a use case directly from instances the caller already has.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.usecases;

import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.repositories.PurchaseConditionsRepo;
import com.pelmebex.activities.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPurchaseConditionsUseCase_Factory implements Factory<RefreshPurchaseConditionsUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<PurchaseConditionsRepo> purchaseConditionsRepoProvider;

  public RefreshPurchaseConditionsUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<PurchaseConditionsRepo> purchaseConditionsRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.purchaseConditionsRepoProvider = purchaseConditionsRepoProvider;
  }

  @Override
  public RefreshPurchaseConditionsUseCase get() {
    // Both providers are queried on every call, so whether the two arguments are shared or fresh
    // depends on how their bindings are scoped, not on this factory.
    return newInstance(appThreadingModelProvider.get(), purchaseConditionsRepoProvider.get());
  }

  public static RefreshPurchaseConditionsUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<PurchaseConditionsRepo> purchaseConditionsRepoProvider) {
    return new RefreshPurchaseConditionsUseCase_Factory(appThreadingModelProvider, purchaseConditionsRepoProvider);
  }

  public static RefreshPurchaseConditionsUseCase newInstance(AppThreadingModel appThreadingModel,
      PurchaseConditionsRepo purchaseConditionsRepo) {
    return new RefreshPurchaseConditionsUseCase(appThreadingModel, purchaseConditionsRepo);
  }
}
