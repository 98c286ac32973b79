/*
 * Creates BottomNavigationAdapter objects, which need no dependencies. create always returns one
 * shared factory, kept in a nested holder class that the JVM initializes on first access. get and
 * newInstance build a new adapter on every call.
 */
package com.pelmebex.core.bindingadapter;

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

  private static final class InstanceHolder {
    private static final BottomNavigationAdapter_Factory INSTANCE = new BottomNavigationAdapter_Factory();
  }
}
