/*
 * Dagger factory that supplies the KeyModule's key-set entry. It holds no state, so create hands
 * out one shared instance, and get and provide just delegate to KeyModule.provide.
 */
package com.pelmebex.activities.thisorthat.presentation.results;

import dagger.internal.Factory;

public final class ThisOrThatResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThisOrThatResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThisOrThatResultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the shared instance is built on first use through class initialization.
   */
  private static final class InstanceHolder {
    private static final ThisOrThatResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThisOrThatResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
