/*
 * Supplies LoyaltyLandingStateMerger objects, which need no dependencies. create() returns one
 * shared factory kept in a holder class that is initialized on first access, while get() builds a
 * new merger on every call.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import dagger.internal.Factory;

public final class LoyaltyLandingStateMerger_Factory implements Factory<LoyaltyLandingStateMerger> {
  @Override
  public LoyaltyLandingStateMerger get() {
    return newInstance();
  }

  public static LoyaltyLandingStateMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyLandingStateMerger newInstance() {
    return new LoyaltyLandingStateMerger();
  }

  private static final class InstanceHolder {
    private static final LoyaltyLandingStateMerger_Factory INSTANCE = new LoyaltyLandingStateMerger_Factory();
  }
}
