package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * RecoverPasswordBinding takes no dependencies: each get() returns a new instance, and only the factory
 * itself is shared.
 */
public final class RecoverPasswordBinding_Factory implements Factory<RecoverPasswordBinding> {
  @Override
  public RecoverPasswordBinding get() {
    return newInstance();
  }

  public static RecoverPasswordBinding_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoverPasswordBinding newInstance() {
    return new RecoverPasswordBinding();
  }

  private static final class InstanceHolder {
    private static final RecoverPasswordBinding_Factory INSTANCE = new RecoverPasswordBinding_Factory();
  }
}
