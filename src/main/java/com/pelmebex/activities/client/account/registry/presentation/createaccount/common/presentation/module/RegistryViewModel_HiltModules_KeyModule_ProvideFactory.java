/*
 * Returns the Boolean key-set marker for RegistryViewModel by delegating to KeyModule.provide().
 * Because the factory holds no state, create() can share one instance.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module;

import dagger.internal.Factory;

public final class RegistryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create(), so the shared instance is created
   * lazily.
   */
  private static final class InstanceHolder {
    private static final RegistryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
