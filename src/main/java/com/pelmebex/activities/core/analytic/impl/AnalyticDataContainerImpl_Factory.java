/*
 * Dagger factory for AnalyticDataContainerImpl, which has a no-argument constructor. create
 * returns one shared factory held in a lazily loaded holder class, and each get builds a new
 * container.
 */
package com.pelmebex.activities.core.analytic.impl;

import dagger.internal.Factory;

public final class AnalyticDataContainerImpl_Factory implements Factory<AnalyticDataContainerImpl> {
  @Override
  public AnalyticDataContainerImpl get() {
    return newInstance();
  }

  public static AnalyticDataContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticDataContainerImpl newInstance() {
    return new AnalyticDataContainerImpl();
  }

  private static final class InstanceHolder {
    private static final AnalyticDataContainerImpl_Factory INSTANCE = new AnalyticDataContainerImpl_Factory();
  }
}
