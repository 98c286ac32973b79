/*
 * Supplies KeyModule's constant true marker as a Dagger factory, shared through one lazily created
 * instance.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout;

import dagger.internal.Factory;

public final class GuestCheckoutVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuestCheckoutVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestCheckoutVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is built when InstanceHolder is first loaded on a create()
     * call. Class initialisation keeps it single across threads.
     */
    private static final GuestCheckoutVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestCheckoutVM_HiltModules_KeyModule_ProvideFactory();
  }
}
