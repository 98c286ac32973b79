/*
 * Exposes SubBrandSelectorViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>: both
 * get() and the static provide() return its constant true, and create() returns one shared
 * instance instead of building a new one.
 */
package com.pelmebex.activities.match.presentation;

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

  /**
   * The nested holder delays building the shared instance until create() first reads it; JVM class
   * initialization ensures it is built only once, even when first calls run concurrently.
   */
  private static final class InstanceHolder {
    private static final SubBrandSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubBrandSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
