/*
 * Dagger factory for KeyModule.provide. get delegates to the module's static method and boxes the
 * true it returns, and create always hands back one shared instance.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import dagger.internal.Factory;

public final class AcquisitionLandingRegistryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcquisitionLandingRegistryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcquisitionLandingRegistryVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily, exactly once, the first time create touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final AcquisitionLandingRegistryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcquisitionLandingRegistryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
