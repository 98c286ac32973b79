/*
 * Exposes KeyModule.provide as a stateless factory: create returns one shared instance, and get or
 * the static provide return the UgcVM key string after a null check.
 */
package com.pelmebex.ugc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UgcVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UgcVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UgcVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UgcVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UgcVM_HiltModules_KeyModule_ProvideFactory();
  }
}
