/*
 * Provides the constant true from KeyModule.provide to Dagger through one shared factory instance.
 */
package com.pelmebex.activities.client.help.presentation;

import dagger.internal.Factory;

public final class ContextualHelpButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContextualHelpButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContextualHelpButtonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first runs, and JVM class
   * initialisation makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContextualHelpButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContextualHelpButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
