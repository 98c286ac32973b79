/*
 * Supplies the true value from CreateAccountVM_HiltModules.KeyModule as a Dagger factory. create
 * returns one shared instance kept in InstanceHolder, which the JVM initializes on first access.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view;

import dagger.internal.Factory;

public final class CreateAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
