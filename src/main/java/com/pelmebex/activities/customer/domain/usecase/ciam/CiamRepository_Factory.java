package com.pelmebex.activities.customer.domain.usecase.ciam;

import dagger.internal.Factory;

/**
 * CiamRepository takes no dependencies: each get() returns a new instance, and only the factory
 * itself is shared.
 */
public final class CiamRepository_Factory implements Factory<CiamRepository> {
  @Override
  public CiamRepository get() {
    return newInstance();
  }

  public static CiamRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CiamRepository newInstance() {
    return new CiamRepository();
  }

  private static final class InstanceHolder {
    private static final CiamRepository_Factory INSTANCE = new CiamRepository_Factory();
  }
}
