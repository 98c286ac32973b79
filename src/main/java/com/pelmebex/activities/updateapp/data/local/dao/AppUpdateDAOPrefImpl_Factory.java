/*
 * Hands Dagger one shared factory for AppUpdateDAOPrefImpl; get() and newInstance() each build a
 * new object, which needs no dependencies.
 */
package com.pelmebex.activities.updateapp.data.local.dao;

import dagger.internal.Factory;

public final class AppUpdateDAOPrefImpl_Factory implements Factory<AppUpdateDAOPrefImpl> {
  @Override
  public AppUpdateDAOPrefImpl get() {
    return newInstance();
  }

  public static AppUpdateDAOPrefImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateDAOPrefImpl newInstance() {
    return new AppUpdateDAOPrefImpl();
  }

  /**
   * The nested holder is initialized only on first access, so the shared factory is created lazily
   * and just once.
   */
  private static final class InstanceHolder {
    private static final AppUpdateDAOPrefImpl_Factory INSTANCE = new AppUpdateDAOPrefImpl_Factory();
  }
}
