/*
 * Builds LoyaltyLandingVM objects for Dagger from a loyalty pager adapter, the state merger, the
 * message processor, loyalty analytics and the likes formatter. get() resolves four providers to
 * values but passes the adapter's provider itself, so the view model decides when, and how often,
 * to obtain a LoyaltyAdapter. The merger and processor come from their own factories in this
 * package, so a single get() here may build a whole processor along with its use cases.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic;
import com.pelmebex.activities.client.loyalty.presentation.adapter.LoyaltyAdapter;
import com.pelmebex.core.presentation.formatter.LikesFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyLandingVM_Factory implements Factory<LoyaltyLandingVM> {
  private final Provider<LoyaltyAdapter> pagerAdapterProvider;

  private final Provider<LoyaltyLandingStateMerger> mergerProvider;

  private final Provider<LoyaltyLandingMessageProcessor> processorProvider;

  private final Provider<LoyaltyAnalytic> loyaltyAnalyticProvider;

  private final Provider<LikesFormatter> likesFormatterProvider;

  public LoyaltyLandingVM_Factory(Provider<LoyaltyAdapter> pagerAdapterProvider,
      Provider<LoyaltyLandingStateMerger> mergerProvider,
      Provider<LoyaltyLandingMessageProcessor> processorProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider,
      Provider<LikesFormatter> likesFormatterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.mergerProvider = mergerProvider;
    this.processorProvider = processorProvider;
    this.loyaltyAnalyticProvider = loyaltyAnalyticProvider;
    this.likesFormatterProvider = likesFormatterProvider;
  }

  @Override
  public LoyaltyLandingVM get() {
    // pagerAdapterProvider is passed without get(), matching the Provider<LoyaltyAdapter>
    // parameter of newInstance and of the view model's constructor. Calling get() here would not
    // compile.
    return newInstance(pagerAdapterProvider, mergerProvider.get(), processorProvider.get(), loyaltyAnalyticProvider.get(), likesFormatterProvider.get());
  }

  public static LoyaltyLandingVM_Factory create(Provider<LoyaltyAdapter> pagerAdapterProvider,
      Provider<LoyaltyLandingStateMerger> mergerProvider,
      Provider<LoyaltyLandingMessageProcessor> processorProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider,
      Provider<LikesFormatter> likesFormatterProvider) {
    return new LoyaltyLandingVM_Factory(pagerAdapterProvider, mergerProvider, processorProvider, loyaltyAnalyticProvider, likesFormatterProvider);
  }

  /**
   * The first parameter is a Provider, so direct callers must pass a source of adapters rather
   * than an adapter.
   */
  public static LoyaltyLandingVM newInstance(Provider<LoyaltyAdapter> pagerAdapterProvider,
      LoyaltyLandingStateMerger merger, LoyaltyLandingMessageProcessor processor,
      LoyaltyAnalytic loyaltyAnalytic, LikesFormatter likesFormatter) {
    return new LoyaltyLandingVM(pagerAdapterProvider, merger, processor, loyaltyAnalytic, likesFormatter);
  }
}
