/*
 * Builds RecommendedItemVMFactory objects for Dagger from an analytics-helpers factory and a
 * FeatureSwitch. get() wraps the analytics provider in a Lazy, fetches the FeatureSwitch at once,
 * and passes both to newInstance, the only place that calls the constructor.
 */
package com.pelmebex.activities.recommendations.presentation.viewmodel;

import com.pelmebex.core.analytic.AnalyticHelpersFactory;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedItemVMFactory_Factory implements Factory<RecommendedItemVMFactory> {
  private final Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public RecommendedItemVMFactory_Factory(
      Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.analyticFactoryLazyProvider = analyticFactoryLazyProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public RecommendedItemVMFactory get() {
    // DoubleCheck.lazy holds off calling analyticFactoryLazyProvider until the built object first
    // asks for it, then keeps that value. Each get() makes a new Lazy, while the FeatureSwitch is
    // fetched right away on every call.
    return newInstance(DoubleCheck.lazy(analyticFactoryLazyProvider), featureSwitchProvider.get());
  }

  public static RecommendedItemVMFactory_Factory create(
      Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new RecommendedItemVMFactory_Factory(analyticFactoryLazyProvider, featureSwitchProvider);
  }

  public static RecommendedItemVMFactory newInstance(
      Lazy<AnalyticHelpersFactory> analyticFactoryLazy, FeatureSwitch featureSwitch) {
    return new RecommendedItemVMFactory(analyticFactoryLazy, featureSwitch);
  }
}
