/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() and the static provide() both delegate
 * to it, so both return true.
 */
package com.pelmebex.activities.lineselection.presentation;

import dagger.internal.Factory;

public final class LineSelectionVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LineSelectionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineSelectionVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that delays creating the one shared factory until create() is first called; class
   * initialization runs once, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    private static final LineSelectionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LineSelectionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
