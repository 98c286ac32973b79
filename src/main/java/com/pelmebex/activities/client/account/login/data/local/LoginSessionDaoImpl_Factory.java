/*
 * Hands out LoginSessionDaoImpl objects, which need no dependencies, through one shared factory.
 */
package com.pelmebex.activities.client.account.login.data.local;

import dagger.internal.Factory;

public final class LoginSessionDaoImpl_Factory implements Factory<LoginSessionDaoImpl> {
  public LoginSessionDaoImpl_Factory() {
  }

  @Override
  public LoginSessionDaoImpl get() {
    return newInstance();
  }

  public static LoginSessionDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginSessionDaoImpl newInstance() {
    return new LoginSessionDaoImpl();
  }

  /**
   * The JVM initializes this holder on the first create call, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LoginSessionDaoImpl_Factory INSTANCE = new LoginSessionDaoImpl_Factory();
  }
}
