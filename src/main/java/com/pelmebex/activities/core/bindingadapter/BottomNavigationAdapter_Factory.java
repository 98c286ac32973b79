/*
 * Produces BottomNavigationAdapter objects that need no dependencies. create() always hands out
 * one shared factory, yet get() still builds a new adapter on each call.
 */
package com.pelmebex.activities.core.bindingadapter;

import dagger.internal.Factory;

public final class BottomNavigationAdapter_Factory implements Factory<BottomNavigationAdapter> {
  @Override
  public BottomNavigationAdapter get() {
    return newInstance();
  }

  public static BottomNavigationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavigationAdapter newInstance() {
    return new BottomNavigationAdapter();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization then ensures there is only one instance.
   */
  private static final class InstanceHolder {
    private static final BottomNavigationAdapter_Factory INSTANCE = new BottomNavigationAdapter_Factory();
  }
}
