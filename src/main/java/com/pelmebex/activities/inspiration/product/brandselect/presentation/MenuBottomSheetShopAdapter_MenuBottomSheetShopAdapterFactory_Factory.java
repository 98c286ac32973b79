/*
 * Supplies the nested MenuBottomSheetShopAdapterFactory of MenuBottomSheetShopAdapter to Dagger;
 * create hands back one shared factory, while get and newInstance each construct a new object that
 * needs no dependencies.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation;

import dagger.internal.Factory;

public final class MenuBottomSheetShopAdapter_MenuBottomSheetShopAdapterFactory_Factory implements Factory<MenuBottomSheetShopAdapter.MenuBottomSheetShopAdapterFactory> {
  @Override
  public MenuBottomSheetShopAdapter.MenuBottomSheetShopAdapterFactory get() {
    return newInstance();
  }

  public static MenuBottomSheetShopAdapter_MenuBottomSheetShopAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuBottomSheetShopAdapter.MenuBottomSheetShopAdapterFactory newInstance() {
    return new MenuBottomSheetShopAdapter.MenuBottomSheetShopAdapterFactory();
  }

  /**
   * The holder class delays building the shared factory until create first reads it, and JVM class
   * initialisation makes that happen once even when several threads call create.
   */
  private static final class InstanceHolder {
    private static final MenuBottomSheetShopAdapter_MenuBottomSheetShopAdapterFactory_Factory INSTANCE = new MenuBottomSheetShopAdapter_MenuBottomSheetShopAdapterFactory_Factory();
  }
}
