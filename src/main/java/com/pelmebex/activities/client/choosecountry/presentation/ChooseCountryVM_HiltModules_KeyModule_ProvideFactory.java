/*
 * Supplies the constant true that KeyModule contributes to the key set, through a single shared
 * factory instance.
 */
package com.pelmebex.activities.client.choosecountry.presentation;

import dagger.internal.Factory;

public final class ChooseCountryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseCountryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseCountryVM_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE on the first call to create(), and class initialization
   * guarantees it is set up only once.
   */
  private static final class InstanceHolder {
    private static final ChooseCountryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCountryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
