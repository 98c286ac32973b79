/*
 * Supplies the KeyModule boolean for SuggestionViewModel as a Dagger Factory. It keeps no state,
 * so one shared instance is returned from create(), and get() forwards through provide() to
 * KeyModule.provide().
 */
package com.pelmebex.activities.search.suggestions.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every caller gets the same object, because the factory has nothing of its own to configure.
  public static SuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so that callers can read the flag without obtaining a factory instance.
  public static boolean provide() {
    return SuggestionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built lazily and
  // exactly once, without locking.
  private static final class InstanceHolder {
    private static final SuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
