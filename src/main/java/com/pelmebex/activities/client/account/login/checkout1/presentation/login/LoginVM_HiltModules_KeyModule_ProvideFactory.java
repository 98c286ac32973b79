/*
 * Exposes KeyModule's constant true as a Dagger Factory; create() hands out one shared instance
 * kept in a holder class.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login;

import dagger.internal.Factory;

public final class LoginVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the shared instance is built on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final LoginVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVM_HiltModules_KeyModule_ProvideFactory();
  }
}
