/*
 * Supplies BagCarouselListAdapter.CarouselListAdapterFactory objects to Dagger. It holds a
 * BindingScopeManager provider and a BagAnalytics provider. On each get it resolves both and
 * builds a new adapter factory through newInstance. The static create method only wraps the two
 * providers, so no dependency is resolved until get runs. This lets the graph be put together
 * before its dependencies exist.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.view.adapter;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagCarouselListAdapter_CarouselListAdapterFactory_Factory implements Factory<BagCarouselListAdapter.CarouselListAdapterFactory> {
  /**
   * Yields the BindingScopeManager that becomes the first constructor argument of the adapter
   * factory.
   */
  private final Provider<BindingScopeManager> dataBindingComponentProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  public BagCarouselListAdapter_CarouselListAdapterFactory_Factory(
      Provider<BindingScopeManager> dataBindingComponentProvider,
      Provider<BagAnalytics> bagAnalyticsProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
  }

  @Override
  public BagCarouselListAdapter.CarouselListAdapterFactory get() {
    return newInstance(dataBindingComponentProvider.get(), bagAnalyticsProvider.get());
  }

  public static BagCarouselListAdapter_CarouselListAdapterFactory_Factory create(
      Provider<BindingScopeManager> dataBindingComponentProvider,
      Provider<BagAnalytics> bagAnalyticsProvider) {
    return new BagCarouselListAdapter_CarouselListAdapterFactory_Factory(dataBindingComponentProvider, bagAnalyticsProvider);
  }

  public static BagCarouselListAdapter.CarouselListAdapterFactory newInstance(BindingScopeManager dataBindingComponent,
      BagAnalytics bagAnalytics) {
    return new BagCarouselListAdapter.CarouselListAdapterFactory(dataBindingComponent, bagAnalytics);
  }
}
