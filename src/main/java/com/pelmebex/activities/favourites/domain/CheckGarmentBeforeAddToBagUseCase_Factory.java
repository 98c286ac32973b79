/*
 * Creates CheckGarmentBeforeAddToBagUseCase for Dagger, wiring in a product-info use case and a
 * bag-limits use case. get draws one value from each provider and passes them to newInstance, the
 * only caller of the constructor here. create only stores the two providers for later use.
 */
package com.pelmebex.activities.favourites.domain;

import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGarmentBeforeAddToBagUseCase_Factory implements Factory<CheckGarmentBeforeAddToBagUseCase> {
  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider;

  public CheckGarmentBeforeAddToBagUseCase_Factory(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider) {
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.checkBagLimitsUseCaseProvider = checkBagLimitsUseCaseProvider;
  }

  @Override
  public CheckGarmentBeforeAddToBagUseCase get() {
    // Provider order, product info then bag limits, matches the constructor's parameters. Because
    // the factory holds only providers, every get builds a new use case object.
    return newInstance(getProductInfoUseCaseProvider.get(), checkBagLimitsUseCaseProvider.get());
  }

  public static CheckGarmentBeforeAddToBagUseCase_Factory create(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider) {
    return new CheckGarmentBeforeAddToBagUseCase_Factory(getProductInfoUseCaseProvider, checkBagLimitsUseCaseProvider);
  }

  public static CheckGarmentBeforeAddToBagUseCase newInstance(
      GetProductInfoUseCase getProductInfoUseCase, CheckBagLimitsUseCase checkBagLimitsUseCase) {
    return new CheckGarmentBeforeAddToBagUseCase(getProductInfoUseCase, checkBagLimitsUseCase);
  }
}
