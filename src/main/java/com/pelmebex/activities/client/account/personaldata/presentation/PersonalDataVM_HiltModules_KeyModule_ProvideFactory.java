/*
 * This Dagger Factory wraps KeyModule.provide(). create() always returns one shared instance, and
 * its get() returns true on each call.
 */
package com.pelmebex.activities.client.account.personaldata.presentation;

import dagger.internal.Factory;

public final class PersonalDataVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDataVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalDataVM_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded only on the first create() call, so the singleton is built lazily
   * and thread-safely by Java class initialization.
   */
  private static final class InstanceHolder {
    private static final PersonalDataVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataVM_HiltModules_KeyModule_ProvideFactory();
  }
}
