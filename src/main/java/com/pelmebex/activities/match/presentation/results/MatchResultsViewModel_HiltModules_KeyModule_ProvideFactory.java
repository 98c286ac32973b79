/*
 * Provides the constant from MatchResultsViewModel's KeyModule as a Dagger Factory of Boolean. The
 * factory is stateless, so all callers reuse one instance.
 */
package com.pelmebex.activities.match.presentation.results;

import dagger.internal.Factory;

public final class MatchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which the JVM builds lazily the first time InstanceHolder is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MatchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
