/*
 * Supplies GetLikesUseCase objects from a threading-model provider and a loyalty-repository
 * provider. get() resolves both and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikesUseCase_Factory implements Factory<GetLikesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public GetLikesUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  /**
   * Builds a fresh use case on every call, so sharing one instance would need caching outside this
   * class.
   */
  @Override
  public GetLikesUseCase get() {
    return newInstance(appThreadingModelProvider.get(), loyaltyRepoProvider.get());
  }

  public static GetLikesUseCase_Factory create(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new GetLikesUseCase_Factory(appThreadingModelProvider, loyaltyRepoProvider);
  }

  /**
   * Takes resolved values instead of providers, in the same order as the use case constructor.
   */
  public static GetLikesUseCase newInstance(AppThreadingModel appThreadingModel,
      LoyaltyRepo loyaltyRepo) {
    return new GetLikesUseCase(appThreadingModel, loyaltyRepo);
  }
}
