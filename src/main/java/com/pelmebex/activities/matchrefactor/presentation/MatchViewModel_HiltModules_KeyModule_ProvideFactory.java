/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for MatchViewModel's key-set entry. The
 * factory has no fields, so one shared instance from create() serves every caller.
 */
package com.pelmebex.activities.matchrefactor.presentation;

import dagger.internal.Factory;

public final class MatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first use of the holder class; class initialization rules keep
     * concurrent first calls from making two instances.
     */
    private static final MatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
