/*
 * Wraps KeyModule.provide as a Boolean factory whose create hands back one shared instance, since
 * the factory holds no state.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.history;

import dagger.internal.Factory;

public final class LikesHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikesHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikesHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
   * does once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final LikesHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikesHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
