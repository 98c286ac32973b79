/*
 * Exposes KeyModule's constant true as a Factory. create always returns one shared instance held
 * in a nested class, which the JVM initialises on first access; get and provide both delegate to
 * KeyModule.provide.
 */
package com.pelmebex.activities.recoverpassword.presentation;

import dagger.internal.Factory;

public final class RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
