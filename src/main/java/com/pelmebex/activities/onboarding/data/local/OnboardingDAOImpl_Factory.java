/*
 * Creates OnboardingDAOImpl objects, which take no dependencies. One factory object is shared
 * through a lazily loaded holder class, while each get() builds a new DAO.
 */
package com.pelmebex.activities.onboarding.data.local;

import dagger.internal.Factory;

public final class OnboardingDAOImpl_Factory implements Factory<OnboardingDAOImpl> {
  @Override
  public OnboardingDAOImpl get() {
    return newInstance();
  }

  public static OnboardingDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDAOImpl newInstance() {
    return new OnboardingDAOImpl();
  }

  private static final class InstanceHolder {
    private static final OnboardingDAOImpl_Factory INSTANCE = new OnboardingDAOImpl_Factory();
  }
}
