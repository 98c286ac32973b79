/*
 * Exposes KeyModule's constant true as a Dagger factory, shared through a single lazily created
 * instance.
 */
package com.pelmebex.activities.discover.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverVM_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the single instance until create() first touches it, and JVM
  // class initialisation makes that step thread-safe.
  private static final class InstanceHolder {
    private static final DiscoverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverVM_HiltModules_KeyModule_ProvideFactory();
  }
}
