/*
 * Supplies BenefitViewModelFactory objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new object on every call.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import dagger.internal.Factory;

public final class BenefitViewModelFactory_Factory implements Factory<BenefitViewModelFactory> {
  @Override
  public BenefitViewModelFactory get() {
    return newInstance();
  }

  public static BenefitViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitViewModelFactory newInstance() {
    return new BenefitViewModelFactory();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization creates this instance once, on the first create() call.
     */
    private static final BenefitViewModelFactory_Factory INSTANCE = new BenefitViewModelFactory_Factory();
  }
}
