/*
 * Exposes the KeyModule marker value as a Dagger Factory. get() and provide() both delegate to
 * ShoppingBagCrossSellingsViewModel_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.shoppingbag.presentation;

import dagger.internal.Factory;

public final class ShoppingBagCrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingBagCrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingBagCrossSellingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ShoppingBagCrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingBagCrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
