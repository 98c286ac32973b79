/*
 * Exposes KeyModule.provide() as a Dagger Factory that returns a boxed true on every get().
 * create() hands out one shared instance, which the JVM builds lazily when InstanceHolder is first
 * initialized.
 */
package com.pelmebex.activities.search.base.presentation;

import dagger.internal.Factory;

public final class AddToCartVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddToCartVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToCartVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddToCartVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToCartVM_HiltModules_KeyModule_ProvideFactory();
  }
}
