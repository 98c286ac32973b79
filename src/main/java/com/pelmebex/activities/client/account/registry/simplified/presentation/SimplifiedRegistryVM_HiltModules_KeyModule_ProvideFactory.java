/*
 * Wraps KeyModule's marker value as a Factory of Boolean. get() calls the static provide(), which
 * forwards to the module method that returns true.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimplifiedRegistryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimplifiedRegistryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimplifiedRegistryVM_HiltModules.KeyModule.provide();
  }

  // The holder class keeps the single shared factory; the JVM builds it only when create() first
  // touches the holder.
  private static final class InstanceHolder {
    private static final SimplifiedRegistryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimplifiedRegistryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
