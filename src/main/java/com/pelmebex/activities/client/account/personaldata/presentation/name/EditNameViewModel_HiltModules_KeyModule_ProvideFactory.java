/*
 * Dagger factory for the KeyModule marker: get() boxes the result of provide(), which defers to
 * EditNameViewModel_HiltModules.KeyModule.provide().
 */
package com.pelmebex.activities.client.account.personaldata.presentation.name;

import dagger.internal.Factory;

public final class EditNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created once when InstanceHolder is first initialized
    // on this call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditNameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
