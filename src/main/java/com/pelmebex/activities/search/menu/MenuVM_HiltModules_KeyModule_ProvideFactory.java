/*
 * Exposes the MenuVM key string as a dependency. get() and create() both route through a single
 * shared factory and the static provide(), which rejects a null result from the module method.
 */
package com.pelmebex.activities.search.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuVM_HiltModules_KeyModule_ProvideFactory();
  }
}
