/*
 * Builds AdvantageVM instances for Dagger from five providers: the item factory, state merger,
 * message processor, target destination helper and loyalty analytic. The constructor only keeps
 * the providers. get() pulls one value from each and hands them to newInstance, which calls the
 * AdvantageVM constructor. create is a static wrapper around the constructor, and newInstance can
 * be called directly when the five objects are already at hand. PromotionVM_Factory takes the same
 * five dependencies in the same order.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvantageVM_Factory implements Factory<AdvantageVM> {
  private final Provider<BenefitViewModelFactory> itemFactoryProvider;

  private final Provider<BenefitListStateMerger> mergerProvider;

  private final Provider<BenefitListMessageProcessor> processorProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<LoyaltyAnalytic> loyaltyAnalyticProvider;

  public AdvantageVM_Factory(Provider<BenefitViewModelFactory> itemFactoryProvider,
      Provider<BenefitListStateMerger> mergerProvider,
      Provider<BenefitListMessageProcessor> processorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
    this.mergerProvider = mergerProvider;
    this.processorProvider = processorProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.loyaltyAnalyticProvider = loyaltyAnalyticProvider;
  }

  @Override
  public AdvantageVM get() {
    // Every call asks each of the five providers again. Whether several view models share one
    // merger or processor therefore depends only on how those providers are scoped.
    return newInstance(itemFactoryProvider.get(), mergerProvider.get(), processorProvider.get(), targetDestinationHelperProvider.get(), loyaltyAnalyticProvider.get());
  }

  public static AdvantageVM_Factory create(Provider<BenefitViewModelFactory> itemFactoryProvider,
      Provider<BenefitListStateMerger> mergerProvider,
      Provider<BenefitListMessageProcessor> processorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider) {
    return new AdvantageVM_Factory(itemFactoryProvider, mergerProvider, processorProvider, targetDestinationHelperProvider, loyaltyAnalyticProvider);
  }

  public static AdvantageVM newInstance(BenefitViewModelFactory itemFactory,
      BenefitListStateMerger merger, BenefitListMessageProcessor processor,
      TargetDestinationHelper targetDestinationHelper, LoyaltyAnalytic loyaltyAnalytic) {
    // The argument order here must follow the AdvantageVM constructor's parameter order, and get()
    // relies on the same order.
    return new AdvantageVM(itemFactory, merger, processor, targetDestinationHelper, loyaltyAnalytic);
  }
}
