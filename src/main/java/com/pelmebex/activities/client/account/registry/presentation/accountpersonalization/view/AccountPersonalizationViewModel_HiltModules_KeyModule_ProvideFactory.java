/*
 * Returns the Boolean key-set marker for AccountPersonalizationViewModel by delegating to
 * KeyModule.provide(). create() hands out one shared factory instance.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view;

import dagger.internal.Factory;

public final class AccountPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPersonalizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder class only on the first create(), so the singleton is created lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AccountPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
