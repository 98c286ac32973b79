/*
 * Dagger factory for the phone KeyModule marker; get() boxes the boolean from provide(), which
 * defers to EditPhoneViewModel_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone;

import dagger.internal.Factory;

public final class EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, created when that holder class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
