/*
 * Supplies the boolean that ReturnsMethodsVM_HiltModules.KeyModule contributes, delegating to
 * KeyModule.provide so the value is defined in one place. create returns one shared instance,
 * created lazily in InstanceHolder.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import dagger.internal.Factory;

public final class ReturnsMethodsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnsMethodsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnsMethodsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReturnsMethodsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnsMethodsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
