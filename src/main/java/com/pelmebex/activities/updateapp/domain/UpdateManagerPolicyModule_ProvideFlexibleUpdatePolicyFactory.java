/*
 * Builds the flexible AppUpdatePolicy for Dagger by delegating to UpdateManagerPolicyModule. The
 * factory keeps the module and three providers; each get() pulls a value from every provider and
 * passes them, with the module, to the static provideFlexibleUpdatePolicy, which calls the module
 * method and rejects a null result. The static create() and helper let callers build the factory
 * or the policy without an existing instance.
 */
package com.pelmebex.activities.updateapp.domain;

import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateManagerPolicyModule_ProvideFlexibleUpdatePolicyFactory
    implements Factory<AppUpdatePolicy> {
  private final UpdateManagerPolicyModule module;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AppUpdateRepo> appUpdateRepoProvider;

  private final Provider<AppUpdateAnalytics> analyticsProvider;

  public UpdateManagerPolicyModule_ProvideFlexibleUpdatePolicyFactory(UpdateManagerPolicyModule module, Provider<FeatureSwitch> featureSwitchProvider, Provider<AppUpdateRepo> appUpdateRepoProvider, Provider<AppUpdateAnalytics> analyticsProvider) {
    this.module = module;
    this.featureSwitchProvider = featureSwitchProvider;
    this.appUpdateRepoProvider = appUpdateRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppUpdatePolicy get() {
    // Providers are resolved on every call rather than at construction, so how long each
    // dependency lives is decided by the providers themselves.
    return provideFlexibleUpdatePolicy(module, featureSwitchProvider.get(), appUpdateRepoProvider.get(), analyticsProvider.get());
  }

  public static UpdateManagerPolicyModule_ProvideFlexibleUpdatePolicyFactory create(UpdateManagerPolicyModule module, Provider<FeatureSwitch> featureSwitchProvider, Provider<AppUpdateRepo> appUpdateRepoProvider, Provider<AppUpdateAnalytics> analyticsProvider) {
    return new UpdateManagerPolicyModule_ProvideFlexibleUpdatePolicyFactory(module, featureSwitchProvider, appUpdateRepoProvider, analyticsProvider);
  }

  public static AppUpdatePolicy provideFlexibleUpdatePolicy(UpdateManagerPolicyModule instance,
      FeatureSwitch featureSwitch, AppUpdateRepo appUpdateRepo, AppUpdateAnalytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null policy.
    return Preconditions.checkNotNullFromProvides(instance.provideFlexibleUpdatePolicy(featureSwitch, appUpdateRepo, analytics));
  }
}
