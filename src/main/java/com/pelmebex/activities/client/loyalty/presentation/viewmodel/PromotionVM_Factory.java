/*
 * Builds PromotionVM instances for Dagger from the same five providers that AdvantageVM_Factory
 * uses: the item factory, state merger, message processor, target destination helper and loyalty
 * analytic. The constructor only stores them. get() reads one value from each and passes them to
 * newInstance, which calls the PromotionVM constructor. create wraps the constructor, and
 * newInstance serves callers that already hold all five objects.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionVM_Factory implements Factory<PromotionVM> {
  private final Provider<BenefitViewModelFactory> itemFactoryProvider;

  private final Provider<BenefitListStateMerger> mergerProvider;

  private final Provider<BenefitListMessageProcessor> processorProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<LoyaltyAnalytic> loyaltyAnalyticProvider;

  public PromotionVM_Factory(Provider<BenefitViewModelFactory> itemFactoryProvider,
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
  public PromotionVM get() {
    // Every call reads each of the five providers again. Whether promotion and advantage screens
    // share one merger or processor depends only on how those providers are scoped.
    return newInstance(itemFactoryProvider.get(), mergerProvider.get(), processorProvider.get(), targetDestinationHelperProvider.get(), loyaltyAnalyticProvider.get());
  }

  public static PromotionVM_Factory create(Provider<BenefitViewModelFactory> itemFactoryProvider,
      Provider<BenefitListStateMerger> mergerProvider,
      Provider<BenefitListMessageProcessor> processorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider) {
    return new PromotionVM_Factory(itemFactoryProvider, mergerProvider, processorProvider, targetDestinationHelperProvider, loyaltyAnalyticProvider);
  }

  public static PromotionVM newInstance(BenefitViewModelFactory itemFactory,
      BenefitListStateMerger merger, BenefitListMessageProcessor processor,
      TargetDestinationHelper targetDestinationHelper, LoyaltyAnalytic loyaltyAnalytic) {
    // The argument order must match the PromotionVM constructor's parameter order, and get()
    // relies on the same order.
    return new PromotionVM(itemFactory, merger, processor, targetDestinationHelper, loyaltyAnalytic);
  }
}
