/*
 * Dagger factory for the boolean that KeyModule.provide contributes to Hilt's view model key set.
 * It holds no state, so a single shared instance serves every caller. Both get and provide
 * delegate to the module method, which returns true.
 */
package com.pelmebex.activities.storeavailability.presentation;

import dagger.internal.Factory;

public final class StoreAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, which creates the single shared
   * factory lazily.
   */
  private static final class InstanceHolder {
    private static final StoreAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
