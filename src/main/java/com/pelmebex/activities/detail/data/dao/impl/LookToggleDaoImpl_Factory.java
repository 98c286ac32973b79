/*
 * Produces LookToggleDaoImpl objects, which take no dependencies. create returns one shared
 * factory held in InstanceHolder and built on first access to that holder, while each get() still
 * makes a new DAO.
 */
package com.pelmebex.activities.detail.data.dao.impl;

import dagger.internal.Factory;

public final class LookToggleDaoImpl_Factory implements Factory<LookToggleDaoImpl> {
  @Override
  public LookToggleDaoImpl get() {
    return newInstance();
  }

  public static LookToggleDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LookToggleDaoImpl newInstance() {
    return new LookToggleDaoImpl();
  }

  private static final class InstanceHolder {
    private static final LookToggleDaoImpl_Factory INSTANCE = new LookToggleDaoImpl_Factory();
  }
}
