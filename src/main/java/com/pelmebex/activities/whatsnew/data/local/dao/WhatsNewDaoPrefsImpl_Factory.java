/*
 * Supplies WhatsNewDaoPrefsImpl objects, which take no dependencies, so create() returns one
 * shared factory.
 */
package com.pelmebex.activities.whatsnew.data.local.dao;

import dagger.internal.Factory;

public final class WhatsNewDaoPrefsImpl_Factory implements Factory<WhatsNewDaoPrefsImpl> {
  @Override
  public WhatsNewDaoPrefsImpl get() {
    return newInstance();
  }

  public static WhatsNewDaoPrefsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatsNewDaoPrefsImpl newInstance() {
    return new WhatsNewDaoPrefsImpl();
  }

  /**
   * The holder delays creating the shared factory until create() first reads INSTANCE, relying on
   * lazy class initialization in the JVM.
   */
  private static final class InstanceHolder {
    private static final WhatsNewDaoPrefsImpl_Factory INSTANCE = new WhatsNewDaoPrefsImpl_Factory();
  }
}
