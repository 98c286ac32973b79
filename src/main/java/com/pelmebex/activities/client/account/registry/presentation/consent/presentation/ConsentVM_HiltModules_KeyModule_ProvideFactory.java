/*
 * Exposes KeyModule's constant true as a Dagger factory for the ConsentVM key-set entry. create
 * returns one shared instance from a nested holder class. get boxes the result of provide, which
 * delegates to KeyModule.provide.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation;

import dagger.internal.Factory;

public final class ConsentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConsentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
