/*
 * Builds GooglePayManager objects for Dagger from a Context and a FeatureSwitch. The factory keeps
 * only the two providers, and get() resolves both on each call and hands the results to
 * newInstance(), which calls the constructor, so a new manager is made per call.
 */
package com.pelmebex.core.util.googlepay;

import android.content.Context;

import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayManager_Factory implements Factory<GooglePayManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public GooglePayManager_Factory(Provider<Context> contextProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.contextProvider = contextProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public GooglePayManager get() {
    // Context is fetched before FeatureSwitch, matching the constructor's argument order.
    return newInstance(contextProvider.get(), featureSwitchProvider.get());
  }

  public static GooglePayManager_Factory create(Provider<Context> contextProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new GooglePayManager_Factory(contextProvider, featureSwitchProvider);
  }

  public static GooglePayManager newInstance(Context context, FeatureSwitch featureSwitch) {
    return new GooglePayManager(context, featureSwitch);
  }
}
