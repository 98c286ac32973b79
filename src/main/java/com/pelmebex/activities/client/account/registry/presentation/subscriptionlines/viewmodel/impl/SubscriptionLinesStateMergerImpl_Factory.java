/*
 * Supplies SubscriptionLinesStateMergerImpl, which takes no dependencies, through a single shared
 * factory returned by create(). Every get() constructs a new merger rather than reusing one.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl;

import dagger.internal.Factory;

public final class SubscriptionLinesStateMergerImpl_Factory implements Factory<SubscriptionLinesStateMergerImpl> {
  @Override
  public SubscriptionLinesStateMergerImpl get() {
    return newInstance();
  }

  public static SubscriptionLinesStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionLinesStateMergerImpl newInstance() {
    return new SubscriptionLinesStateMergerImpl();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SubscriptionLinesStateMergerImpl_Factory INSTANCE = new SubscriptionLinesStateMergerImpl_Factory();
  }
}
