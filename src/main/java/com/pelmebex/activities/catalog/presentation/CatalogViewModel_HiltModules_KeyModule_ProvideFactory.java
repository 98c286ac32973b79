/*
 * Supplies KeyModule's true value to Dagger as a Boolean through one shared instance that holds no
 * state. get() and the static provide() both delegate to KeyModule.provide(). create() returns the
 * single holder instance.
 */
package com.pelmebex.activities.catalog.presentation;

import dagger.internal.Factory;

public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class postpones creating INSTANCE until create() first touches it. JVM class
   * initialisation ensures INSTANCE is created only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
