/*
 * Hands out new TilesDaoImpl objects through Dagger's Factory contract, using one shared factory
 * object.
 */
package com.pelmebex.activities.inspiration.home.data.local;

import dagger.internal.Factory;

public final class TilesDaoImpl_Factory implements Factory<TilesDaoImpl> {
  @Override
  public TilesDaoImpl get() {
    return newInstance();
  }

  public static TilesDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TilesDaoImpl newInstance() {
    return new TilesDaoImpl();
  }

  /**
   * Defers building the shared factory until create() first runs; class initialization keeps that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final TilesDaoImpl_Factory INSTANCE = new TilesDaoImpl_Factory();
  }
}
