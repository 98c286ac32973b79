/*
 * Supplies the boolean for SubMenusVM's KeyModule entry as a Dagger Factory. This factory has no
 * state, so one shared instance serves every caller, and get() and provide() both forward to
 * KeyModule.provide().
 */
package com.pelmebex.activities.search.submenus.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubMenusVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubMenusVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance rather than allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubMenusVM_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first loaded, on the first create() call; JVM
  // class initialization makes that thread-safe without locking.
  private static final class InstanceHolder {
    private static final SubMenusVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubMenusVM_HiltModules_KeyModule_ProvideFactory();
  }
}
