/*
 * Supplies the boolean key-set entry for WebviewGenesisViewModel through Dagger's Factory
 * interface, delegating to KeyModule.provide() and sharing one stateless instance.
 */
package com.pelmebex.activities.genesiswebviews.presentation;

import dagger.internal.Factory;

public final class WebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebviewGenesisViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first create() call, lazily and once,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
