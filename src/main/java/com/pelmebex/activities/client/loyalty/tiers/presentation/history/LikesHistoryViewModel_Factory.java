/*
 * Supplies LikesHistoryViewModel instances by reading the loyalty repository provider and passing
 * its value to the view model constructor; every get call builds a new view model.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.history;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesHistoryViewModel_Factory implements Factory<LikesHistoryViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public LikesHistoryViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public LikesHistoryViewModel get() {
    return newInstance(loyaltyRepoProvider.get());
  }

  public static LikesHistoryViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new LikesHistoryViewModel_Factory(loyaltyRepoProvider);
  }

  /**
   * Builds the view model straight from a loyalty repository with no provider; get delegates here.
   */
  public static LikesHistoryViewModel newInstance(LoyaltyRepo loyaltyRepo) {
    return new LikesHistoryViewModel(loyaltyRepo);
  }
}
