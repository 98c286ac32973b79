/*
 * Supplies KeyModule's constant through Dagger's Factory interface. create() hands out one shared
 * instance, and both get() and provide() forward to StoriesVM_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.stories.presentation;

import dagger.internal.Factory;

public final class StoriesVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoriesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoriesVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded lazily, so INSTANCE is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final StoriesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoriesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
