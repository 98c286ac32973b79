/*
 * Supplies CarouselItemVMFactory to Dagger and gives it a lazy wrapper rather than an
 * AnalyticHelpersFactory. Building the view model factory therefore does not call the provider;
 * the provider is called only when the wrapped value is first asked for.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels;

import com.pelmebex.core.analytic.AnalyticHelpersFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselItemVMFactory_Factory implements Factory<CarouselItemVMFactory> {
  private final Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider;

  public CarouselItemVMFactory_Factory(
      Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider) {
    this.analyticFactoryLazyProvider = analyticFactoryLazyProvider;
  }

  @Override
  public CarouselItemVMFactory get() {
    // DoubleCheck.lazy resolves the provider on the Lazy's first get and then reuses that value.
    // Each call here makes a new wrapper, so two view model factories keep separate cached values.
    return newInstance(DoubleCheck.lazy(analyticFactoryLazyProvider));
  }

  public static CarouselItemVMFactory_Factory create(
      Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider) {
    return new CarouselItemVMFactory_Factory(analyticFactoryLazyProvider);
  }

  public static CarouselItemVMFactory newInstance(Lazy<AnalyticHelpersFactory> analyticFactoryLazy) {
    return new CarouselItemVMFactory(analyticFactoryLazy);
  }
}
