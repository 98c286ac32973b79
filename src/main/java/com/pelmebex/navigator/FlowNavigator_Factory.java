/*
 * Supplies FlowNavigator objects for Dagger via one shared, stateless factory, and get() builds a
 * new navigator each time.
 */
package com.pelmebex.navigator;

import dagger.internal.Factory;

public final class FlowNavigator_Factory implements Factory<FlowNavigator> {
  @Override
  public FlowNavigator get() {
    return newInstance();
  }

  public static FlowNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlowNavigator newInstance() {
    return new FlowNavigator();
  }

  /**
   * Holder class delays creating the shared factory until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final FlowNavigator_Factory INSTANCE = new FlowNavigator_Factory();
  }
}
