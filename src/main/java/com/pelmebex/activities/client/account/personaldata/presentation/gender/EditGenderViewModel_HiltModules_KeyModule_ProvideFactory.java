/*
 * Supplies the constant true for the EditGenderViewModel key-set entry through a single reused
 * factory.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender;

import dagger.internal.Factory;

public final class EditGenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive true in a Boolean, as the Factory interface requires.
    return provide();
  }

  public static EditGenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditGenderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created when create() first touches the holder, and returned unchanged on every later
     * call.
     */
    private static final EditGenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditGenderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
