/*
 * Builds AddToCartVM view models for Dagger from seven dependencies: a product-info lookup, a
 * bag-limit check, an add-to-bag use case, a destination helper, bag analytics, a feature switch
 * and the shopping bag repository. The constructor and create() only store the providers, and
 * nothing is resolved until get() asks every provider for a value and passes the results to
 * newInstance. newInstance is the only place that calls the AddToCartVM constructor, so its
 * argument order must track that constructor if it changes. AddToCartVM_HiltModules binds the same
 * AddToCartVM type into Hilt's view-model map.
 */
package com.pelmebex.activities.search.base.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase;
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCartVM_Factory implements Factory<AddToCartVM> {
  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider;

  private final Provider<AddItemToBagUseCase> addItemToBagUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * dependency objects.
   */
  public AddToCartVM_Factory(Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<AddItemToBagUseCase> addItemToBagUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<BagAnalytics> bagAnalyticsProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.checkBagLimitsUseCaseProvider = checkBagLimitsUseCaseProvider;
    this.addItemToBagUseCaseProvider = addItemToBagUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public AddToCartVM get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order, from
    // the product-info use case to the repository. That order decides which dependency is built
    // first if building has side effects. No instance is kept, so each call yields a new
    // AddToCartVM.
    return newInstance(getProductInfoUseCaseProvider.get(), checkBagLimitsUseCaseProvider.get(), addItemToBagUseCaseProvider.get(), targetDestinationHelperProvider.get(), bagAnalyticsProvider.get(), featureSwitchProvider.get(), shoppingBagRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point taking the same seven providers in
   * the same order.
   */
  public static AddToCartVM_Factory create(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<AddItemToBagUseCase> addItemToBagUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<BagAnalytics> bagAnalyticsProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new AddToCartVM_Factory(getProductInfoUseCaseProvider, checkBagLimitsUseCaseProvider, addItemToBagUseCaseProvider, targetDestinationHelperProvider, bagAnalyticsProvider, featureSwitchProvider, shoppingBagRepositoryProvider);
  }

  /**
   * Can be called with ready objects and no providers, for example to build an AddToCartVM from
   * chosen use cases and a chosen repository.
   */
  public static AddToCartVM newInstance(GetProductInfoUseCase getProductInfoUseCase,
      CheckBagLimitsUseCase checkBagLimitsUseCase, AddItemToBagUseCase addItemToBagUseCase,
      TargetDestinationHelper targetDestinationHelper, BagAnalytics bagAnalytics,
      FeatureSwitch featureSwitch, ShoppingBagRepository shoppingBagRepository) {
    return new AddToCartVM(getProductInfoUseCase, checkBagLimitsUseCase, addItemToBagUseCase, targetDestinationHelper, bagAnalytics, featureSwitch, shoppingBagRepository);
  }
}
