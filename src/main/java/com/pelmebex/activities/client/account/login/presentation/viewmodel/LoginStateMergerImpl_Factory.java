/*
 * Creates LoginStateMergerImpl, which needs no dependencies, so one shared factory instance serves
 * every caller.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import dagger.internal.Factory;

public final class LoginStateMergerImpl_Factory implements Factory<LoginStateMergerImpl> {
  @Override
  public LoginStateMergerImpl get() {
    return newInstance();
  }

  public static LoginStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginStateMergerImpl newInstance() {
    return new LoginStateMergerImpl();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LoginStateMergerImpl_Factory INSTANCE = new LoginStateMergerImpl_Factory();
  }
}
