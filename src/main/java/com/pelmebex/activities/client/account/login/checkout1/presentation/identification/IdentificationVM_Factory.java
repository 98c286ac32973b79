/*
 * Creates IdentificationVM view models for Dagger. Its only dependency is a FeatureSwitch, read
 * from the stored Provider on every get() call.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.identification;

import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationVM_Factory implements Factory<IdentificationVM> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  public IdentificationVM_Factory(Provider<FeatureSwitch> featureSwitchProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public IdentificationVM get() {
    return newInstance(featureSwitchProvider.get());
  }

  public static IdentificationVM_Factory create(Provider<FeatureSwitch> featureSwitchProvider) {
    return new IdentificationVM_Factory(featureSwitchProvider);
  }

  /**
   * Constructs the view model directly from an already resolved FeatureSwitch. get() routes
   * through here, so both paths build the view model the same way.
   */
  public static IdentificationVM newInstance(FeatureSwitch featureSwitch) {
    return new IdentificationVM(featureSwitch);
  }
}
