/*
 * Dagger factory for LoginSessionRepoImpl, which takes no dependencies. create() returns one
 * shared factory from a lazily loaded holder, while get() and newInstance() build a new repository
 * on every call.
 */
package com.pelmebex.activities.client.account.login.data.local;

import dagger.internal.Factory;

public final class LoginSessionRepoImpl_Factory implements Factory<LoginSessionRepoImpl> {
  @Override
  public LoginSessionRepoImpl get() {
    return newInstance();
  }

  public static LoginSessionRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginSessionRepoImpl newInstance() {
    return new LoginSessionRepoImpl();
  }

  private static final class InstanceHolder {
    private static final LoginSessionRepoImpl_Factory INSTANCE = new LoginSessionRepoImpl_Factory();
  }
}
