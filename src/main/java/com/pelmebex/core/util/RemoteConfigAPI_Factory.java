/*
 * Supplies RemoteConfigAPI objects for Dagger via one shared, stateless factory whose get()
 * constructs a new instance every time it is called.
 */
package com.pelmebex.core.util;

import dagger.internal.Factory;

public final class RemoteConfigAPI_Factory implements Factory<RemoteConfigAPI> {
  @Override
  public RemoteConfigAPI get() {
    return newInstance();
  }

  public static RemoteConfigAPI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigAPI newInstance() {
    return new RemoteConfigAPI();
  }

  /**
   * Holder class delays creating the single factory until create() first needs it.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigAPI_Factory INSTANCE = new RemoteConfigAPI_Factory();
  }
}
