/*
 * Serves the Boolean from KeyModule.provide() as a Dagger Factory. get() returns it boxed, and the
 * static provide() returns it unboxed.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
