/*
 * Exposes KeyModule's key-set marker as a single shared factory. Both get() and the static
 * provide() return KeyModule.provide().
 */
package com.pelmebex.activities.checkout.presentation;

import dagger.internal.Factory;

public final class WebviewCheckoutGenesisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebviewCheckoutGenesisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebviewCheckoutGenesisViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the single instance until create() first reads it, relying on the
   * JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final WebviewCheckoutGenesisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebviewCheckoutGenesisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
