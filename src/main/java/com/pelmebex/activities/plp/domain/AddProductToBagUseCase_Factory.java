/*
 * Builds AddProductToBagUseCase for Dagger from a provider for the bag DAO and a provider for the
 * product-info use case, resolving both only when get() is called.
 */
package com.pelmebex.activities.plp.domain;

import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToBagUseCase_Factory implements Factory<AddProductToBagUseCase> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<GetProductInfoUseCase> productInfoUseCaseProvider;

  public AddProductToBagUseCase_Factory(Provider<BagDao> bagDaoProvider,
      Provider<GetProductInfoUseCase> productInfoUseCaseProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.productInfoUseCaseProvider = productInfoUseCaseProvider;
  }

  @Override
  public AddProductToBagUseCase get() {
    // Each call resolves both providers again and constructs a new use case, so sharing of the DAO
    // or product-info use case depends on how those bindings are scoped.
    return newInstance(bagDaoProvider.get(), productInfoUseCaseProvider.get());
  }

  public static AddProductToBagUseCase_Factory create(Provider<BagDao> bagDaoProvider,
      Provider<GetProductInfoUseCase> productInfoUseCaseProvider) {
    return new AddProductToBagUseCase_Factory(bagDaoProvider, productInfoUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies in constructor order, so callers holding real objects can
   * build the use case without providers.
   */
  public static AddProductToBagUseCase newInstance(BagDao bagDao,
      GetProductInfoUseCase productInfoUseCase) {
    return new AddProductToBagUseCase(bagDao, productInfoUseCase);
  }
}
