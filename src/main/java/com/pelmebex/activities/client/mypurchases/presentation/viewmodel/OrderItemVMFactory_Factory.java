/*
 * Produces OrderItemVMFactory instances from seven injected dependencies: item view-model
 * factories, a navigation helper, a feature switch, a store lookup use case, purchase analytics,
 * and text and date formatters. The constructor or create stores one Provider for each. get
 * resolves all of them at once and passes them to newInstance, which is the only caller of the
 * OrderItemVMFactory constructor. PurchaseDetailVM_PurchaseDetailVMInstantiator_Factory in this
 * package takes an OrderItemVMFactory provider, so objects made here can feed that instantiator.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.shoplocator.domain.usecase.GetStoreInfoByIdUseCase;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.DateFormatter;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderItemVMFactory_Factory implements Factory<OrderItemVMFactory> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * The field name drops the "get" prefix of GetStoreInfoByIdUseCase. Its value is passed as the
   * fourth argument to newInstance.
   */
  private final Provider<GetStoreInfoByIdUseCase> storeInfoByIdUseCaseProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public OrderItemVMFactory_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetStoreInfoByIdUseCase> storeInfoByIdUseCaseProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.storeInfoByIdUseCaseProvider = storeInfoByIdUseCaseProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * All seven providers are resolved on every call, even if the built OrderItemVMFactory uses only
   * some of them. Nothing is deferred, unlike the Lazy in OrderGarmentItemVMFactory_Factory. Each
   * call returns a new OrderItemVMFactory.
   */
  @Override
  public OrderItemVMFactory get() {
    return newInstance(itemViewModelFactoriesProvider.get(), targetDestinationHelperProvider.get(), featureSwitchProvider.get(), storeInfoByIdUseCaseProvider.get(), myPurchasesAnalyticsProvider.get(), textFormatterProvider.get(), dateFormatterProvider.get());
  }

  /**
   * The seven parameters come in the same order as those of the constructor and newInstance. Their
   * types all differ, so a swapped argument fails to compile instead of silently wiring the wrong
   * dependency.
   */
  public static OrderItemVMFactory_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetStoreInfoByIdUseCase> storeInfoByIdUseCaseProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new OrderItemVMFactory_Factory(itemViewModelFactoriesProvider, targetDestinationHelperProvider, featureSwitchProvider, storeInfoByIdUseCaseProvider, myPurchasesAnalyticsProvider, textFormatterProvider, dateFormatterProvider);
  }

  public static OrderItemVMFactory newInstance(
      ItemViewModelFactories itemViewModelFactories,
      TargetDestinationHelper targetDestinationHelper, FeatureSwitch featureSwitch,
      GetStoreInfoByIdUseCase storeInfoByIdUseCase, MyPurchasesAnalytics myPurchasesAnalytics,
      TextFormatter textFormatter, DateFormatter dateFormatter) {
    return new OrderItemVMFactory(itemViewModelFactories, targetDestinationHelper, featureSwitch, storeInfoByIdUseCase, myPurchasesAnalytics, textFormatter, dateFormatter);
  }
}
