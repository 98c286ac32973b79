/*
 * Builds HistoryVM objects from a BenefitViewModelFactory and a LoyaltyRepo. Both are held as
 * providers and read only when get() runs. Unlike the advantage and promotion factories, it takes
 * no merger, processor, navigation helper or analytic.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryVM_Factory implements Factory<HistoryVM> {
  private final Provider<BenefitViewModelFactory> itemFactoryProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public HistoryVM_Factory(Provider<BenefitViewModelFactory> itemFactoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public HistoryVM get() {
    // The providers are read in constructor order, item factory first and then repo. Each get()
    // call reads both again.
    return newInstance(itemFactoryProvider.get(), loyaltyRepoProvider.get());
  }

  public static HistoryVM_Factory create(Provider<BenefitViewModelFactory> itemFactoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new HistoryVM_Factory(itemFactoryProvider, loyaltyRepoProvider);
  }

  public static HistoryVM newInstance(BenefitViewModelFactory itemFactory,
      LoyaltyRepo loyaltyRepo) {
    return new HistoryVM(itemFactory, loyaltyRepo);
  }
}
