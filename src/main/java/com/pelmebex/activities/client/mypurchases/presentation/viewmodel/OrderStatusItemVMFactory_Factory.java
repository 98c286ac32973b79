/*
 * Supplies OrderStatusItemVMFactory, which needs no dependencies, through one shared factory
 * object.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import dagger.internal.Factory;

public final class OrderStatusItemVMFactory_Factory implements Factory<OrderStatusItemVMFactory> {
  @Override
  public OrderStatusItemVMFactory get() {
    return newInstance();
  }

  public static OrderStatusItemVMFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusItemVMFactory newInstance() {
    return new OrderStatusItemVMFactory();
  }

  /**
   * The JVM initializes the holder class only on first access to INSTANCE, so the single factory
   * is created lazily and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrderStatusItemVMFactory_Factory INSTANCE = new OrderStatusItemVMFactory_Factory();
  }
}
