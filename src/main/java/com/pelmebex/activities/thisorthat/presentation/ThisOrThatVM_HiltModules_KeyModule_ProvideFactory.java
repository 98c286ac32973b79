/*
 * Supplies KeyModule's constant true as a Boolean, delegating to KeyModule.provide.
 */
package com.pelmebex.activities.thisorthat.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThisOrThatVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThisOrThatVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance, created by the holder class on first access,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThisOrThatVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ThisOrThatVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThisOrThatVM_HiltModules_KeyModule_ProvideFactory();
  }
}
