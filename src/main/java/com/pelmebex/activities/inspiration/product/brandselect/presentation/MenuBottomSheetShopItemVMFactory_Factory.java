/*
 * Supplies MenuBottomSheetShopItemVMFactory to Dagger with no inputs; the single factory returned
 * by create gives out a new, unshared instance on every get.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation;

import dagger.internal.Factory;

public final class MenuBottomSheetShopItemVMFactory_Factory implements Factory<MenuBottomSheetShopItemVMFactory> {
  @Override
  public MenuBottomSheetShopItemVMFactory get() {
    return newInstance();
  }

  public static MenuBottomSheetShopItemVMFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuBottomSheetShopItemVMFactory newInstance() {
    return new MenuBottomSheetShopItemVMFactory();
  }

  /**
   * Built lazily on the first access from create, once per class loader.
   */
  private static final class InstanceHolder {
    private static final MenuBottomSheetShopItemVMFactory_Factory INSTANCE = new MenuBottomSheetShopItemVMFactory_Factory();
  }
}
