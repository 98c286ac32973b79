/*
 * Supplies the true value from SubscriptionLinesViewModel_HiltModules.KeyModule as a Dagger
 * factory. create returns one shared instance kept in the nested InstanceHolder, which the JVM
 * initializes lazily on first access.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view;

import dagger.internal.Factory;

public final class SubscriptionLinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionLinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionLinesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubscriptionLinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionLinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
