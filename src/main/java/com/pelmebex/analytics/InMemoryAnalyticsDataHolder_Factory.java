/*
 * Dagger factory for an InMemoryAnalyticsDataHolder that needs no dependencies, so create hands
 * out one shared factory while each get still returns a new holder.
 */
package com.pelmebex.analytics;

import dagger.internal.Factory;

public final class InMemoryAnalyticsDataHolder_Factory implements Factory<InMemoryAnalyticsDataHolder> {
  @Override
  public InMemoryAnalyticsDataHolder get() {
    return newInstance();
  }

  public static InMemoryAnalyticsDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryAnalyticsDataHolder newInstance() {
    return new InMemoryAnalyticsDataHolder();
  }

  /**
   * This holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final InMemoryAnalyticsDataHolder_Factory INSTANCE = new InMemoryAnalyticsDataHolder_Factory();
  }
}
