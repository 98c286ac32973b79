/*
 * Supplies the Boolean key-set marker for FiltersViewModel by delegating to
 * FiltersViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package com.pelmebex.activities.filters.presentation;

import dagger.internal.Factory;

public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed so that get() can satisfy Factory<Boolean>.
    return provide();
  }

  public static FiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one lazily created instance in InstanceHolder is reused for
    // every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FiltersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
