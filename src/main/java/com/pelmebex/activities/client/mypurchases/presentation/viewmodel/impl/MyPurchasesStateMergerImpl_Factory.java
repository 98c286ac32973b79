package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl;

import dagger.internal.Factory;

/**
 * MyPurchasesStateMergerImpl takes no dependencies: each get() returns a new instance, and only the factory
 * itself is shared.
 */
public final class MyPurchasesStateMergerImpl_Factory implements Factory<MyPurchasesStateMergerImpl> {
  @Override
  public MyPurchasesStateMergerImpl get() {
    return newInstance();
  }

  public static MyPurchasesStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPurchasesStateMergerImpl newInstance() {
    return new MyPurchasesStateMergerImpl();
  }

  private static final class InstanceHolder {
    private static final MyPurchasesStateMergerImpl_Factory INSTANCE = new MyPurchasesStateMergerImpl_Factory();
  }
}
