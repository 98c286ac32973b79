/*
 * Builds MenuBottomSheetShopItemVM instances for Dagger from two inputs, a ShopAndBrandFamily and
 * a MenuBottomSheetShopItemVMFactory. create wraps the two providers in a new factory, get pulls
 * one value from each provider and passes both to newInstance, and newInstance calls the view
 * model constructor directly.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels;

import com.pelmebex.activities.inspiration.product.brandselect.presentation.MenuBottomSheetShopItemVMFactory;
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuBottomSheetShopItemVM_Factory implements Factory<MenuBottomSheetShopItemVM> {
  private final Provider<ShopAndBrandFamily> shopAndBrandFamilyProvider;

  private final Provider<MenuBottomSheetShopItemVMFactory> menuBottomSheetShopItemFactoryProvider;

  public MenuBottomSheetShopItemVM_Factory(
      Provider<ShopAndBrandFamily> shopAndBrandFamilyProvider,
      Provider<MenuBottomSheetShopItemVMFactory> menuBottomSheetShopItemFactoryProvider) {
    this.shopAndBrandFamilyProvider = shopAndBrandFamilyProvider;
    this.menuBottomSheetShopItemFactoryProvider = menuBottomSheetShopItemFactoryProvider;
  }

  /**
   * The providers are queried on each call rather than at construction, so a provider that returns
   * a new value each time yields a view model built from that fresh value.
   */
  @Override
  public MenuBottomSheetShopItemVM get() {
    return newInstance(shopAndBrandFamilyProvider.get(), menuBottomSheetShopItemFactoryProvider.get());
  }

  public static MenuBottomSheetShopItemVM_Factory create(
      Provider<ShopAndBrandFamily> shopAndBrandFamilyProvider,
      Provider<MenuBottomSheetShopItemVMFactory> menuBottomSheetShopItemFactoryProvider) {
    return new MenuBottomSheetShopItemVM_Factory(shopAndBrandFamilyProvider, menuBottomSheetShopItemFactoryProvider);
  }

  /**
   * Lets callers that already hold both inputs build the view model without any providers.
   */
  public static MenuBottomSheetShopItemVM newInstance(ShopAndBrandFamily shopAndBrandFamily,
      MenuBottomSheetShopItemVMFactory menuBottomSheetShopItemFactory) {
    return new MenuBottomSheetShopItemVM(shopAndBrandFamily, menuBottomSheetShopItemFactory);
  }
}
