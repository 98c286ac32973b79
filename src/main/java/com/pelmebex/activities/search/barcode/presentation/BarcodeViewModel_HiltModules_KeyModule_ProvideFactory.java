/*
 * Supplies the Boolean returned by BarcodeViewModel_HiltModules.KeyModule.provide, either through
 * get() or through the static provide().
 */
package com.pelmebex.activities.search.barcode.presentation;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class BarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BarcodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single instance until the first create() call, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final BarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
