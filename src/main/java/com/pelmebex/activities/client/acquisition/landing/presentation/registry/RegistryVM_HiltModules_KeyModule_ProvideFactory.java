/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean; its one stateless instance lives in
 * a holder class, which the JVM initializes on the first create() call.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry;

import dagger.internal.Factory;

public final class RegistryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean to fit the Factory contract.
    return provide();
  }

  public static RegistryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistryVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegistryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
