/*
 * Exposes KeyModule.provide as a Dagger factory that always yields true; one shared factory
 * instance is created lazily by the holder class the first time create is called.
 */
package com.pelmebex.activities.search.suggestions.presentation;

import dagger.internal.Factory;

public final class SuggestionVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuggestionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuggestionVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SuggestionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
