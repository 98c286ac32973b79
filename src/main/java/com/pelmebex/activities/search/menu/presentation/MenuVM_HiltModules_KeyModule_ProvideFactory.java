/*
 * Supplies the key-set marker for MenuVM by delegating to KeyModule.provide, and shares one
 * instance of this stateless factory.
 */
package com.pelmebex.activities.search.menu.presentation;

import dagger.internal.Factory;

public final class MenuVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single instance is created
   * lazily and the JVM makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MenuVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuVM_HiltModules_KeyModule_ProvideFactory();
  }
}
