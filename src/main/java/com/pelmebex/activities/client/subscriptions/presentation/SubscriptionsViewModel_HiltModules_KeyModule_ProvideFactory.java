/*
 * Wraps SubscriptionsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>; get()
 * boxes the primitive that provide() returns.
 */
package com.pelmebex.activities.client.subscriptions.presentation;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the value can be read without any factory instance.
   */
  public static boolean provide() {
    return SubscriptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
