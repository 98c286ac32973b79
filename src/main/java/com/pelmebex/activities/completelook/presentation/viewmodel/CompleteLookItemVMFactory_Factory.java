/*
 * Builds CompleteLookItemVMFactory objects for dependency injection. The analytics helpers factory
 * is handed over as a Lazy, and the feature switch is resolved as a plain value when the object is
 * built. create stores the two providers, and get combines them through newInstance.
 */
package com.pelmebex.activities.completelook.presentation.viewmodel;

import com.pelmebex.core.analytic.AnalyticHelpersFactory;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteLookItemVMFactory_Factory implements Factory<CompleteLookItemVMFactory> {
  private final Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public CompleteLookItemVMFactory_Factory(
      Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.analyticFactoryLazyProvider = analyticFactoryLazyProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public CompleteLookItemVMFactory get() {
    // DoubleCheck.lazy wraps the provider so the analytics factory is fetched only on the first
    // Lazy.get call and then kept by that Lazy. A new Lazy is made on every get, so that caching
    // applies to each built object separately, while the feature switch is resolved immediately.
    return newInstance(DoubleCheck.lazy(analyticFactoryLazyProvider), featureSwitchProvider.get());
  }

  public static CompleteLookItemVMFactory_Factory create(
      Provider<AnalyticHelpersFactory> analyticFactoryLazyProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new CompleteLookItemVMFactory_Factory(analyticFactoryLazyProvider, featureSwitchProvider);
  }

  public static CompleteLookItemVMFactory newInstance(
      Lazy<AnalyticHelpersFactory> analyticFactoryLazy, FeatureSwitch featureSwitch) {
    return new CompleteLookItemVMFactory(analyticFactoryLazy, featureSwitch);
  }
}
