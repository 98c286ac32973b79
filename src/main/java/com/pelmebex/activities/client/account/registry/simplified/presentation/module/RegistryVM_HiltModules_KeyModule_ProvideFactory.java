/*
 * Wraps RegistryVM's KeyModule marker as a Factory of Boolean; get() goes through the static
 * provide(), which returns the module's true.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // The holder keeps the one shared factory, which is built when create() first reaches the holder
  // class.
  private static final class InstanceHolder {
    private static final RegistryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
