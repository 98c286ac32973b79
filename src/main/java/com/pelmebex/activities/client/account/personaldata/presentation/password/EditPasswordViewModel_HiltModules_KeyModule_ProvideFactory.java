/*
 * Dagger factory for the password KeyModule marker; get() boxes what provide() returns, and
 * provide() defers to EditPasswordViewModel_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.client.account.personaldata.presentation.password;

import dagger.internal.Factory;

public final class EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the single instance held in InstanceHolder, created once on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
