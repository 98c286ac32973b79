/*
 * Creates ShopChooserVM.ShopChooserInstantiator objects, which take the same use cases and
 * analytics as ShopChooserVM but receive the chooser mode differently. The mode arrives as an
 * optional value behind a Lazy, so it may be absent and is not resolved when the instantiator is
 * built. get() resolves the three eager dependencies and wraps the mode provider with
 * DoubleCheck.lazy before delegating to newInstance. create() only stores the providers in a new
 * factory.
 */
package com.pelmebex.activities.presentation.binding.vm;

import com.google.common.base.Optional;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.presentation.home.HomeAnalytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopChooserVM_ShopChooserInstantiator_Factory
    implements Factory<ShopChooserVM.ShopChooserInstantiator> {
  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider;

  /**
   * Supplies a Guava Optional, so the mode may be absent. The provider is never called directly
   * here. It is only passed on wrapped in a Lazy.
   */
  private final Provider<Optional<ShopChooserVM.ShopChooserMode>> chooserModeModeProvider;

  public ShopChooserVM_ShopChooserInstantiator_Factory(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<Optional<ShopChooserVM.ShopChooserMode>> chooserModeModeProvider) {
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.getShopInfoUseCaseProvider = getShopInfoUseCaseProvider;
    this.chooserModeModeProvider = chooserModeModeProvider;
  }

  @Override
  public ShopChooserVM.ShopChooserInstantiator get() {
    // DoubleCheck.lazy defers the mode provider until the instantiator first calls get() on the
    // Lazy, then caches that value for later calls. Each factory get() creates a new Lazy, so the
    // cache is per instantiator and not shared between instantiators.
    return newInstance(
        setSelectedShopUseCaseProvider.get(),
        homeAnalyticsProvider.get(),
        getShopInfoUseCaseProvider.get(),
        DoubleCheck.lazy(chooserModeModeProvider));
  }

  public static ShopChooserVM_ShopChooserInstantiator_Factory create(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<Optional<ShopChooserVM.ShopChooserMode>> chooserModeModeProvider) {
    return new ShopChooserVM_ShopChooserInstantiator_Factory(
        setSelectedShopUseCaseProvider,
        homeAnalyticsProvider,
        getShopInfoUseCaseProvider,
        chooserModeModeProvider);
  }

  /**
   * Takes the mode as a Lazy so callers can decide when, or whether, the optional mode is looked
   * up.
   */
  public static ShopChooserVM.ShopChooserInstantiator newInstance(
      SetSelectedShopUseCase setSelectedShopUseCase,
      HomeAnalytics homeAnalytics,
      GetShopInfoUseCase getShopInfoUseCase,
      Lazy<Optional<ShopChooserVM.ShopChooserMode>> chooserModeMode) {
    return new ShopChooserVM.ShopChooserInstantiator(
        setSelectedShopUseCase, homeAnalytics, getShopInfoUseCase, chooserModeMode);
  }
}
