/*
 * Supplies StoreFenceDaoPrefsImpl, which needs no dependencies, so create() returns one shared
 * factory while each get() still builds a new DAO.
 */
package com.pelmebex.activities.storefences.data.dao.impl;

import dagger.internal.Factory;

public final class StoreFenceDaoPrefsImpl_Factory implements Factory<StoreFenceDaoPrefsImpl> {
  @Override
  public StoreFenceDaoPrefsImpl get() {
    return newInstance();
  }

  public static StoreFenceDaoPrefsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFenceDaoPrefsImpl newInstance() {
    return new StoreFenceDaoPrefsImpl();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final StoreFenceDaoPrefsImpl_Factory INSTANCE = new StoreFenceDaoPrefsImpl_Factory();
  }
}
