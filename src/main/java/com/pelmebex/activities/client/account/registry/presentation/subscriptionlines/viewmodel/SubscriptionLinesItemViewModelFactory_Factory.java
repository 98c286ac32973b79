/*
 * Supplies SubscriptionLinesItemViewModelFactory, which needs no dependencies. create() hands back
 * one lazily built shared factory from InstanceHolder, and each get() returns a fresh item
 * view-model factory.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel;

import dagger.internal.Factory;

public final class SubscriptionLinesItemViewModelFactory_Factory implements Factory<SubscriptionLinesItemViewModelFactory> {
  @Override
  public SubscriptionLinesItemViewModelFactory get() {
    return newInstance();
  }

  public static SubscriptionLinesItemViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionLinesItemViewModelFactory newInstance() {
    return new SubscriptionLinesItemViewModelFactory();
  }

  /**
   * JVM class initialization makes INSTANCE a thread-safe singleton.
   */
  private static final class InstanceHolder {
    private static final SubscriptionLinesItemViewModelFactory_Factory INSTANCE = new SubscriptionLinesItemViewModelFactory_Factory();
  }
}
