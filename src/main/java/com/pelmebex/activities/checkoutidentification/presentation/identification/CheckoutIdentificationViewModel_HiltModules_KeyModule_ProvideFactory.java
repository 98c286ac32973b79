/*
 * Dagger factory for the CheckoutIdentificationViewModel key-set entry; get and provide both
 * forward to KeyModule.provide and so always yield true.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification;

import dagger.internal.Factory;

public final class CheckoutIdentificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutIdentificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is enough because the factory holds no state, and the holder class
    // delays creating it until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutIdentificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CheckoutIdentificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutIdentificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
