/*
 * Supplies LoyaltyFaqsUseCase instances by reading the help repository provider and passing its
 * value to the use case constructor; each get call builds a new use case.
 */
package com.pelmebex.activities.client.loyalty.tiers.domain;

import com.pelmebex.activities.client.help.domain.HelpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyFaqsUseCase_Factory implements Factory<LoyaltyFaqsUseCase> {
  private final Provider<HelpRepository> faqsRepositoryProvider;

  public LoyaltyFaqsUseCase_Factory(Provider<HelpRepository> faqsRepositoryProvider) {
    this.faqsRepositoryProvider = faqsRepositoryProvider;
  }

  @Override
  public LoyaltyFaqsUseCase get() {
    return newInstance(faqsRepositoryProvider.get());
  }

  public static LoyaltyFaqsUseCase_Factory create(
      Provider<HelpRepository> faqsRepositoryProvider) {
    return new LoyaltyFaqsUseCase_Factory(faqsRepositoryProvider);
  }

  /**
   * Builds a use case straight from a help repository, with no provider involved; get delegates
   * here.
   */
  public static LoyaltyFaqsUseCase newInstance(HelpRepository faqsRepository) {
    return new LoyaltyFaqsUseCase(faqsRepository);
  }
}
