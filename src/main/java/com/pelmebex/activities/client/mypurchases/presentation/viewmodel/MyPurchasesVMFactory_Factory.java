/*
 * Builds a MyPurchasesVMFactory from five collaborators: purchases analytics, target-destination
 * helper, item view-model factories, text formatter and the multi-currency price use case. get()
 * resolves all five through their providers at call time and hands them to newInstance, which
 * calls the constructor, so each get() yields a new MyPurchasesVMFactory. create() and the
 * constructor only keep the providers.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPriceMultiCurrencyUseCase;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesVMFactory_Factory implements Factory<MyPurchasesVMFactory> {
  /**
   * Each of the five providers is read once per get(), in declaration order, and never at
   * construction.
   */
  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<GetPriceMultiCurrencyUseCase> getPriceMultiCurrencyUseCaseProvider;

  public MyPurchasesVMFactory_Factory(Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<GetPriceMultiCurrencyUseCase> getPriceMultiCurrencyUseCaseProvider) {
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.getPriceMultiCurrencyUseCaseProvider = getPriceMultiCurrencyUseCaseProvider;
  }

  @Override
  public MyPurchasesVMFactory get() {
    // Java evaluates these arguments left to right, so the analytics provider is asked first and
    // the price use case last; an exception in any of them stops creation before the constructor
    // runs.
    return newInstance(myPurchasesAnalyticsProvider.get(), targetDestinationHelperProvider.get(),
        itemViewModelFactoriesProvider.get(), textFormatterProvider.get(),
        getPriceMultiCurrencyUseCaseProvider.get());
  }

  public static MyPurchasesVMFactory_Factory create(
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<GetPriceMultiCurrencyUseCase> getPriceMultiCurrencyUseCaseProvider) {
    return new MyPurchasesVMFactory_Factory(myPurchasesAnalyticsProvider,
        targetDestinationHelperProvider, itemViewModelFactoriesProvider, textFormatterProvider,
        getPriceMultiCurrencyUseCaseProvider);
  }

  /**
   * Callers that already hold all five values can use this instead of a factory object.
   */
  public static MyPurchasesVMFactory newInstance(MyPurchasesAnalytics myPurchasesAnalytics,
      TargetDestinationHelper targetDestinationHelper,
      ItemViewModelFactories itemViewModelFactories, TextFormatter textFormatter,
      GetPriceMultiCurrencyUseCase getPriceMultiCurrencyUseCase) {
    // Argument order must follow the MyPurchasesVMFactory constructor: analytics, helper, item
    // factories, formatter, price use case.
    return new MyPurchasesVMFactory(myPurchasesAnalytics, targetDestinationHelper,
        itemViewModelFactories, textFormatter, getPriceMultiCurrencyUseCase);
  }
}
