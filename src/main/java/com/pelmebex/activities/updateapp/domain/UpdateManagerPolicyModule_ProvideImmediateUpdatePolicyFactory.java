/*
 * Builds the immediate AppUpdatePolicy for Dagger from UpdateManagerPolicyModule. Unlike the
 * flexible policy factory, it needs no AppUpdateRepo: get() resolves the feature switch and
 * analytics providers and hands them, with the module, to the static provideImmediateUpdatePolicy.
 */
package com.pelmebex.activities.updateapp.domain;

import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateManagerPolicyModule_ProvideImmediateUpdatePolicyFactory
    implements Factory<AppUpdatePolicy> {
  private final UpdateManagerPolicyModule module;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AppUpdateAnalytics> analyticsProvider;

  public UpdateManagerPolicyModule_ProvideImmediateUpdatePolicyFactory(
      UpdateManagerPolicyModule module, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppUpdateAnalytics> analyticsProvider) {
    this.module = module;
    this.featureSwitchProvider = featureSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppUpdatePolicy get() {
    // Each call queries both providers again and calls the module method again; this factory
    // caches nothing.
    return provideImmediateUpdatePolicy(module, featureSwitchProvider.get(), analyticsProvider.get());
  }

  public static UpdateManagerPolicyModule_ProvideImmediateUpdatePolicyFactory create(
      UpdateManagerPolicyModule module, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AppUpdateAnalytics> analyticsProvider) {
    return new UpdateManagerPolicyModule_ProvideImmediateUpdatePolicyFactory(module, featureSwitchProvider, analyticsProvider);
  }

  public static AppUpdatePolicy provideImmediateUpdatePolicy(UpdateManagerPolicyModule instance,
      FeatureSwitch featureSwitch, AppUpdateAnalytics analytics) {
    // A null return from the module method ends in a NullPointerException instead of a null policy
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImmediateUpdatePolicy(featureSwitch, analytics));
  }
}
