/*
 * Supplies KeyModule's constant true as a Dagger Factory: get() and the static provide() both
 * forward to CrossSellingsViewModel_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.pdp.presentation.crosssellings;

import dagger.internal.Factory;

public final class CrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CrossSellingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared instance is created when create() first touches this class,
   * and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrossSellingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
