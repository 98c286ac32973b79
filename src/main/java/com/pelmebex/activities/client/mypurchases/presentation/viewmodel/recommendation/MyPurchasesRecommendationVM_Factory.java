/*
 * Builds the recommendation view model for the purchases screen as a Dagger Factory, from seven
 * dependencies supplied through javax.inject providers. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. get() pulls one value from every provider
 * and passes them to newInstance in the view model's constructor order. newInstance can also be
 * called directly with ready objects, which skips the providers entirely.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation;

import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.recommendations.domain.usecase.GetMyPurchasesRecommendationUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase;
import com.pelmebex.core.analytic.AnalyticHelpersFactory;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved on every get() call and is
 * shared or fresh according to its own binding.
 */
public final class MyPurchasesRecommendationVM_Factory implements Factory<MyPurchasesRecommendationVM> {
  private final Provider<GetMyPurchasesRecommendationUseCase> getMyPurchasesRecommendationUseCaseProvider;

  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticHelpersFactory> analyticsFactoryProvider;

  private final Provider<AddToBagUseCase> addToBagUseCaseProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the factory resolves
   * nothing in the dependency graph.
   */
  public MyPurchasesRecommendationVM_Factory(
      Provider<GetMyPurchasesRecommendationUseCase> getMyPurchasesRecommendationUseCaseProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MangoTracker> trackerProvider, Provider<AnalyticHelpersFactory> analyticsFactoryProvider,
      Provider<AddToBagUseCase> addToBagUseCaseProvider) {
    this.getMyPurchasesRecommendationUseCaseProvider = getMyPurchasesRecommendationUseCaseProvider;
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.addToBagUseCaseProvider = addToBagUseCaseProvider;
  }

  /**
   * Each call builds a new view model with new. The providers are queried left to right in the
   * order shown, so any side effects of their get() run in that order. If one of them throws, the
   * later providers are never called and no view model is created.
   */
  @Override
  public MyPurchasesRecommendationVM get() {
    return newInstance(getMyPurchasesRecommendationUseCaseProvider.get(), getProductInfoUseCaseProvider.get(), targetDestinationHelperProvider.get(), itemViewModelFactoriesProvider.get(), trackerProvider.get(), analyticsFactoryProvider.get(), addToBagUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without naming the
   * constructor.
   */
  public static MyPurchasesRecommendationVM_Factory create(
      Provider<GetMyPurchasesRecommendationUseCase> getMyPurchasesRecommendationUseCaseProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MangoTracker> trackerProvider, Provider<AnalyticHelpersFactory> analyticsFactoryProvider,
      Provider<AddToBagUseCase> addToBagUseCaseProvider) {
    return new MyPurchasesRecommendationVM_Factory(getMyPurchasesRecommendationUseCaseProvider, getProductInfoUseCaseProvider, targetDestinationHelperProvider, itemViewModelFactoriesProvider, trackerProvider, analyticsFactoryProvider, addToBagUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile instead of silently
   * passing one dependency where another is expected.
   */
  public static MyPurchasesRecommendationVM newInstance(
      GetMyPurchasesRecommendationUseCase getMyPurchasesRecommendationUseCase,
      GetProductInfoUseCase getProductInfoUseCase, TargetDestinationHelper targetDestinationHelper,
      ItemViewModelFactories itemViewModelFactories, MangoTracker tracker,
      AnalyticHelpersFactory analyticsFactory, AddToBagUseCase addToBagUseCase) {
    return new MyPurchasesRecommendationVM(getMyPurchasesRecommendationUseCase, getProductInfoUseCase, targetDestinationHelper, itemViewModelFactories, tracker, analyticsFactory, addToBagUseCase);
  }
}
