/*
 * Creates the recommendation item view-model factory and hands it the tracker wrapped in a dagger
 * Lazy, so the tracker is not resolved until first used.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesRecommendationsItemVMFactory_Factory implements Factory<MyPurchasesRecommendationsItemVMFactory> {
  private final Provider<MangoTracker> trackerLazyProvider;

  public MyPurchasesRecommendationsItemVMFactory_Factory(
      Provider<MangoTracker> trackerLazyProvider) {
    this.trackerLazyProvider = trackerLazyProvider;
  }

  @Override
  public MyPurchasesRecommendationsItemVMFactory get() {
    // DoubleCheck.lazy makes a new Lazy on each get() call that calls the provider at most once
    // and caches the result. Factories built by separate calls therefore do not share that cache.
    return newInstance(DoubleCheck.lazy(trackerLazyProvider));
  }

  public static MyPurchasesRecommendationsItemVMFactory_Factory create(
      Provider<MangoTracker> trackerLazyProvider) {
    return new MyPurchasesRecommendationsItemVMFactory_Factory(trackerLazyProvider);
  }

  public static MyPurchasesRecommendationsItemVMFactory newInstance(
      Lazy<MangoTracker> trackerLazy) {
    return new MyPurchasesRecommendationsItemVMFactory(trackerLazy);
  }
}
