/*
 * Supplies BagSessionRepositoryImpl, which has no dependencies. create returns one shared factory,
 * but every get still builds a new repository.
 */
package com.pelmebex.activities.checkout.bag.data.repository;

import dagger.internal.Factory;

public final class BagSessionRepositoryImpl_Factory implements Factory<BagSessionRepositoryImpl> {
  @Override
  public BagSessionRepositoryImpl get() {
    return newInstance();
  }

  public static BagSessionRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BagSessionRepositoryImpl newInstance() {
    return new BagSessionRepositoryImpl();
  }

  /**
   * The holder class builds the shared factory only when create is first called, because class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final BagSessionRepositoryImpl_Factory INSTANCE = new BagSessionRepositoryImpl_Factory();
  }
}
