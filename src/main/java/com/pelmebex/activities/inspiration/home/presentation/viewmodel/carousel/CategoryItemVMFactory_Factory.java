/*
 * Supplies CategoryItemVMFactory objects built from a TargetDestinationHelper and a HomeAnalytics.
 * create() and the constructor only keep the two providers. Each get() resolves both right away
 * and builds a new factory, so a failure in either dependency surfaces at get() time.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel;

import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.presentation.home.HomeAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryItemVMFactory_Factory implements Factory<CategoryItemVMFactory> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<HomeAnalytics> homeAnalyticProvider;

  public CategoryItemVMFactory_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<HomeAnalytics> homeAnalyticProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.homeAnalyticProvider = homeAnalyticProvider;
  }

  @Override
  public CategoryItemVMFactory get() {
    return newInstance(targetDestinationHelperProvider.get(), homeAnalyticProvider.get());
  }

  public static CategoryItemVMFactory_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<HomeAnalytics> homeAnalyticProvider) {
    return new CategoryItemVMFactory_Factory(targetDestinationHelperProvider, homeAnalyticProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values; the helper comes first,
   * matching the constructor.
   */
  public static CategoryItemVMFactory newInstance(
      TargetDestinationHelper targetDestinationHelper, HomeAnalytics homeAnalytic) {
    return new CategoryItemVMFactory(targetDestinationHelper, homeAnalytic);
  }
}
