/*
 * Exposes KeyModule's constant true through a factory. create returns one shared instance held in
 * a nested holder class, and that instance is built lazily the first time create is called.
 */
package com.pelmebex.activities.match.presentation;

import dagger.internal.Factory;

public final class MatchVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MatchVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchVM_HiltModules_KeyModule_ProvideFactory();
  }
}
