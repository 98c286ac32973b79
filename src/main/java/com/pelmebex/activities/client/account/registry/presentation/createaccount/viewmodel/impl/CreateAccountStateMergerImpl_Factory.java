/*
 * Supplies CreateAccountStateMergerImpl, which has no dependencies. create() always returns the
 * one shared factory, while each get() builds a new merger.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl;

import dagger.internal.Factory;

public final class CreateAccountStateMergerImpl_Factory implements Factory<CreateAccountStateMergerImpl> {
  @Override
  public CreateAccountStateMergerImpl get() {
    return newInstance();
  }

  public static CreateAccountStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountStateMergerImpl newInstance() {
    return new CreateAccountStateMergerImpl();
  }

  /**
   * The holder class is loaded on the first use of create(), so the JVM initializes INSTANCE
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CreateAccountStateMergerImpl_Factory INSTANCE = new CreateAccountStateMergerImpl_Factory();
  }
}
