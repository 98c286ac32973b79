/*
 * Supplies the Boolean for KeyModule's key-set entry. get() returns provide(), which delegates to
 * KeyModule.provide and so always yields true. create returns one shared instance, which
 * InstanceHolder builds on first use.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail;

import dagger.internal.Factory;

public final class MyPurchaseDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPurchaseDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPurchaseDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyPurchaseDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPurchaseDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
