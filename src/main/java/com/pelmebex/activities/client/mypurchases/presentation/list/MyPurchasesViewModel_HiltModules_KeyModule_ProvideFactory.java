/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() and the static provide() both return that
 * module's constant. create() always returns one shared instance held in InstanceHolder.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list;

import dagger.internal.Factory;

public final class MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPurchasesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so the shared instance is created the first
   * time create() runs, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
