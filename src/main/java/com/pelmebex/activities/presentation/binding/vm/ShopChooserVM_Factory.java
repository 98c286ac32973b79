/*
 * Creates ShopChooserVM instances for dependency injection from four providers: a shop-selection
 * use case, home analytics, a shop-info use case and a chooser mode. get() asks each provider
 * once, in constructor order, and passes the results to newInstance, which is the only place the
 * view model is built. create() only wraps the providers in a new factory. Because get() always
 * calls the constructor, each call yields a new view model.
 */
package com.pelmebex.activities.presentation.binding.vm;

import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.presentation.home.HomeAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopChooserVM_Factory implements Factory<ShopChooserVM> {
  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider;

  /**
   * The mode is resolved at the moment get() runs and must be present, since it is passed straight
   * into the constructor.
   */
  private final Provider<ShopChooserVM.ShopChooserMode> chooserModeProvider;

  public ShopChooserVM_Factory(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<ShopChooserVM.ShopChooserMode> chooserModeProvider) {
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.getShopInfoUseCaseProvider = getShopInfoUseCaseProvider;
    this.chooserModeProvider = chooserModeProvider;
  }

  @Override
  public ShopChooserVM get() {
    // Providers are queried in the same order as the constructor parameters, so any provider side
    // effects happen in that order on every call.
    return newInstance(
        setSelectedShopUseCaseProvider.get(),
        homeAnalyticsProvider.get(),
        getShopInfoUseCaseProvider.get(),
        chooserModeProvider.get());
  }

  public static ShopChooserVM_Factory create(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<ShopChooserVM.ShopChooserMode> chooserModeProvider) {
    return new ShopChooserVM_Factory(
        setSelectedShopUseCaseProvider,
        homeAnalyticsProvider,
        getShopInfoUseCaseProvider,
        chooserModeProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, with no provider lookup
   * involved.
   */
  public static ShopChooserVM newInstance(
      SetSelectedShopUseCase setSelectedShopUseCase,
      HomeAnalytics homeAnalytics,
      GetShopInfoUseCase getShopInfoUseCase,
      ShopChooserVM.ShopChooserMode chooserMode) {
    return new ShopChooserVM(
        setSelectedShopUseCase, homeAnalytics, getShopInfoUseCase, chooserMode);
  }
}
