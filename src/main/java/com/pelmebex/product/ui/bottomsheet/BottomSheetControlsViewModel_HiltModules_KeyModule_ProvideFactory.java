/*
 * Supplies the Boolean that KeyModule contributes for BottomSheetControlsViewModel by delegating
 * to KeyModule.provide(), so the value is defined in one place.
 */
package com.pelmebex.product.ui.bottomsheet;

import dagger.internal.Factory;

public final class BottomSheetControlsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomSheetControlsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomSheetControlsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, so exactly one factory exists and
   * every call returns it.
   */
  private static final class InstanceHolder {
    private static final BottomSheetControlsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomSheetControlsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
