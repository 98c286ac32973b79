/*
 * Supplies DiscoverStateMergerImpl through dagger's Factory. It holds one DiscoverAnalytic
 * provider and resolves that provider each time get builds a new merger.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.impl;

import com.pelmebex.activities.inspiration.product.analytic.DiscoverAnalytic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverStateMergerImpl_Factory implements Factory<DiscoverStateMergerImpl> {
  private final Provider<DiscoverAnalytic> discoverAnalyticProvider;

  public DiscoverStateMergerImpl_Factory(Provider<DiscoverAnalytic> discoverAnalyticProvider) {
    this.discoverAnalyticProvider = discoverAnalyticProvider;
  }

  @Override
  public DiscoverStateMergerImpl get() {
    // Each call creates a new merger. It shares the DiscoverAnalytic only if the provider returns
    // the same instance.
    return newInstance(discoverAnalyticProvider.get());
  }

  public static DiscoverStateMergerImpl_Factory create(
      Provider<DiscoverAnalytic> discoverAnalyticProvider) {
    return new DiscoverStateMergerImpl_Factory(discoverAnalyticProvider);
  }

  public static DiscoverStateMergerImpl newInstance(DiscoverAnalytic discoverAnalytic) {
    return new DiscoverStateMergerImpl(discoverAnalytic);
  }
}
