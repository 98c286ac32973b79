/*
 * Exposes the Boolean from ResultsViewModel_HiltModules.KeyModule.provide() in two ways: as a
 * Dagger Factory, whose get() boxes it, and through the static provide() for callers that hold no
 * factory.
 */
package com.pelmebex.activities.search.results.presentation;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class ResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is first initialized when create() runs, so the instance is built then; JVM
     * class initialization runs that one-time creation on a single thread.
     */
    private static final ResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
