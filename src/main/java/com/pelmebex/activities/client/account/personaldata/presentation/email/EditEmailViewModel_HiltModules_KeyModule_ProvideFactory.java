/*
 * Supplies the constant true for the EditEmailViewModel key-set entry through one shared factory.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.email;

import dagger.internal.Factory;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the value is defined in one place only.
    return EditEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once by JVM class initialisation on the first create() call, then reused for every
     * later call.
     */
    private static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
