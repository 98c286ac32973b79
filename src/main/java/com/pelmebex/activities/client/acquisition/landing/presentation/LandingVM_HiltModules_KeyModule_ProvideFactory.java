/*
 * Stateless Factory for KeyModule's boolean. It delegates to KeyModule.provide and shares one
 * instance.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import dagger.internal.Factory;

public final class LandingVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LandingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandingVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on the first create() call, so every caller gets
   * the same factory instance.
   */
  private static final class InstanceHolder {
    private static final LandingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
