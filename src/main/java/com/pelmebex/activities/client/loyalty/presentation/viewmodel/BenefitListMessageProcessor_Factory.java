/*
 * Supplies BenefitListMessageProcessor objects, each built around a LoyaltyRepo that is taken from
 * a provider when get() runs.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitListMessageProcessor_Factory implements Factory<BenefitListMessageProcessor> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public BenefitListMessageProcessor_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public BenefitListMessageProcessor get() {
    // The repo is fetched on each get() call and not when the factory is built, so the factory can
    // exist before any repo has been created.
    return newInstance(loyaltyRepoProvider.get());
  }

  public static BenefitListMessageProcessor_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new BenefitListMessageProcessor_Factory(loyaltyRepoProvider);
  }

  public static BenefitListMessageProcessor newInstance(LoyaltyRepo loyaltyRepo) {
    return new BenefitListMessageProcessor(loyaltyRepo);
  }
}
