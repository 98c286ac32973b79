/*
 * Supplies KeyModule's true key-set entry to Dagger as a Boolean.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import dagger.internal.Factory;

public final class NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotifyMeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the one shared factory until create first runs, relying on Java's lazy,
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
