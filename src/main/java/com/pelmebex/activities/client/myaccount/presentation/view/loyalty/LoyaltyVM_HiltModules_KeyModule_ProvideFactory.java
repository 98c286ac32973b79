/*
 * Supplies the key-set entry for LoyaltyVM by returning the constant from KeyModule.provide().
 * create() returns a single shared factory instance.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.loyalty;

import dagger.internal.Factory;

public final class LoyaltyVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LoyaltyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
