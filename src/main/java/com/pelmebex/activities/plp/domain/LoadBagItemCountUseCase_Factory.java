/*
 * Builds LoadBagItemCountUseCase for Dagger from a single bag DAO provider.
 */
package com.pelmebex.activities.plp.domain;

import com.pelmebex.activities.data.local.BagDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBagItemCountUseCase_Factory implements Factory<LoadBagItemCountUseCase> {
  private final Provider<BagDao> bagDaoProvider;

  public LoadBagItemCountUseCase_Factory(Provider<BagDao> bagDaoProvider) {
    this.bagDaoProvider = bagDaoProvider;
  }

  @Override
  public LoadBagItemCountUseCase get() {
    // Resolves the DAO anew on every call and wraps it in a new use case.
    return newInstance(bagDaoProvider.get());
  }

  public static LoadBagItemCountUseCase_Factory create(Provider<BagDao> bagDaoProvider) {
    return new LoadBagItemCountUseCase_Factory(bagDaoProvider);
  }

  /**
   * Lets callers that already hold a DAO skip the provider.
   */
  public static LoadBagItemCountUseCase newInstance(BagDao bagDao) {
    return new LoadBagItemCountUseCase(bagDao);
  }
}
