/*
 * Stateless Dagger factory for TracerImpl. create() returns one lazily held shared factory, while
 * get() and newInstance() build a new TracerImpl on every call.
 */
package com.pelmebex.activities.utils;

import dagger.internal.Factory;

public final class TracerImpl_Factory implements Factory<TracerImpl> {
  @Override
  public TracerImpl get() {
    return newInstance();
  }

  public static TracerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TracerImpl newInstance() {
    return new TracerImpl();
  }

  private static final class InstanceHolder {
    private static final TracerImpl_Factory INSTANCE = new TracerImpl_Factory();
  }
}
