/*
 * Supplies the Boolean key-set entry for ProvidersViewModel by delegating to KeyModule.provide(),
 * through one shared factory instance.
 */
package com.pelmebex.providers;

import dagger.internal.Factory;

public final class ProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProvidersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProvidersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised by the JVM on the first create() call, so all calls share this one instance.
   */
  private static final class InstanceHolder {
    private static final ProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProvidersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
