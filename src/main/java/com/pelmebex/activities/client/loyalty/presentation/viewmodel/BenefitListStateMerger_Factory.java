/*
 * Supplies BenefitListStateMerger objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new merger on every call.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel;

import dagger.internal.Factory;

public final class BenefitListStateMerger_Factory implements Factory<BenefitListStateMerger> {
  @Override
  public BenefitListStateMerger get() {
    return newInstance();
  }

  public static BenefitListStateMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitListStateMerger newInstance() {
    return new BenefitListStateMerger();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization creates this instance once, on the first create() call.
     */
    private static final BenefitListStateMerger_Factory INSTANCE = new BenefitListStateMerger_Factory();
  }
}
