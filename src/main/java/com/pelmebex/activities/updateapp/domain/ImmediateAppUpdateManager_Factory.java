/*
 * Supplies ImmediateAppUpdateManager objects to Dagger by combining a FeatureSwitch and an
 * AppUpdateAnalytics taken from two providers. get() resolves both and hands them to newInstance,
 * which calls the constructor.
 */
package com.pelmebex.activities.updateapp.domain;

import com.pelmebex.activities.core.featureswitch.FeatureSwitch;
import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmediateAppUpdateManager_Factory
    implements Factory<ImmediateAppUpdateManager> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AppUpdateAnalytics> appUpdateAnalyticsProvider;

  public ImmediateAppUpdateManager_Factory(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppUpdateAnalytics> appUpdateAnalyticsProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.appUpdateAnalyticsProvider = appUpdateAnalyticsProvider;
  }

  @Override
  public ImmediateAppUpdateManager get() {
    // Each provider's result is passed in the constructor's parameter order, feature switch first,
    // and each call creates a new manager.
    return newInstance(featureSwitchProvider.get(), appUpdateAnalyticsProvider.get());
  }

  public static ImmediateAppUpdateManager_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppUpdateAnalytics> appUpdateAnalyticsProvider) {
    return new ImmediateAppUpdateManager_Factory(featureSwitchProvider, appUpdateAnalyticsProvider);
  }

  /**
   * Static entry point for building the manager when both dependencies are already at hand,
   * without going through providers.
   */
  public static ImmediateAppUpdateManager newInstance(FeatureSwitch featureSwitch,
      AppUpdateAnalytics appUpdateAnalytics) {
    return new ImmediateAppUpdateManager(featureSwitch, appUpdateAnalytics);
  }
}
