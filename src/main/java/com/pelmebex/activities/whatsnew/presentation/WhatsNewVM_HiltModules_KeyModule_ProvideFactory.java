/*
 * Provides the WhatsNewVM key string for Dagger. The factory holds no state, so create returns one
 * shared instance from a holder class that the JVM initialises on first use. provide throws if
 * KeyModule.provide returns null.
 */
package com.pelmebex.activities.whatsnew.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhatsNewVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhatsNewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WhatsNewVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WhatsNewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
