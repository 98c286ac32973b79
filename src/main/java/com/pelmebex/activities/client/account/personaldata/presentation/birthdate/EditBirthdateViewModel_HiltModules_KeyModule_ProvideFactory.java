/*
 * Supplies the constant true for the EditBirthdateViewModel key-set entry through a single shared
 * factory object.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate;

import dagger.internal.Factory;

public final class EditBirthdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static EditBirthdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBirthdateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on first access from create(), so the instance is built
     * lazily, and every later call returns the same object.
     */
    private static final EditBirthdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBirthdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
