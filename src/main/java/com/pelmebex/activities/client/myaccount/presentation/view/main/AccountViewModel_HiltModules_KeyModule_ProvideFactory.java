/*
 * get() boxes what the static provide() returns, and provide() forwards to KeyModule.provide(), so
 * generated code can read the value with or without a factory object.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
