/*
 * Supplies the key-set marker for CatalogViewModel as a Dagger factory with one shared instance.
 */
package com.pelmebex.activities.plp.presentation;

import dagger.internal.Factory;

public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Every call returns whatever KeyModule.provide() returns, which is true.
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands out the one INSTANCE, which the holder class creates on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created the first time create() touches this class, with class
   * initialisation guaranteeing a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
