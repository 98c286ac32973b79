/*
 * Turns KeyModule.provide() into a Factory<Boolean> so Dagger can supply
 * SubBrandSelectorViewModel's key-set entry. The factory carries no state, so create() always
 * returns the one shared instance.
 */
package com.pelmebex.activities.matchrefactor.presentation;

import dagger.internal.Factory;

public final class SubBrandSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubBrandSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubBrandSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Made on first access to the holder class; class initialization keeps this to a single
     * instance even when threads race on create().
     */
    private static final SubBrandSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubBrandSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
