/*
 * Exposes RegistryVM KeyModule's constant true as a Dagger Factory; create() returns one shared
 * instance from a holder class.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry;

import dagger.internal.Factory;

public final class RegistryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistryVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the single instance is built on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final RegistryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
