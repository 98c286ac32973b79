/*
 * Dagger factory for KeyModule's boolean contribution. get and provide both just call
 * KeyModule.provide. The class keeps no state, so create hands out a single shared instance.
 */
package com.pelmebex.activities.search.results;

import dagger.internal.Factory;

public final class ResultsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultsVM_HiltModules_KeyModule_ProvideFactory create() {
    // One instance serves every caller, and it is built the first time InstanceHolder is touched,
    // through the JVM's lazy class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ResultsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
