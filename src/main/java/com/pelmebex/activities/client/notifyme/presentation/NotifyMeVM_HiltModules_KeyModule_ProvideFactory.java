/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, with a single shared factory instance.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import dagger.internal.Factory;

public final class NotifyMeVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so it fits Factory of Boolean.
    return provide();
  }

  public static NotifyMeVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on first use, so every call returns the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotifyMeVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotifyMeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifyMeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
