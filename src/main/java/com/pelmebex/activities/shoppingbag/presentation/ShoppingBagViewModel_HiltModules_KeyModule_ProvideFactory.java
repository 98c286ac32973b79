/*
 * Supplies the Boolean key-set entry for ShoppingBagViewModel by delegating to
 * KeyModule.provide(), and shares one factory instance through a holder class.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import dagger.internal.Factory;

public final class ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingBagViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the shared factory until create() first touches it, and JVM class
   * initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
