/*
 * Dagger factory for the constant key-set entry of ConsentVM, which passes provide() on to
 * ConsentVM_HiltModules.KeyModule.
 */
package com.pelmebex.activities.consent.presentation;

import dagger.internal.Factory;

public final class ConsentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared factory on the first call to create(), through
   * Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ConsentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
