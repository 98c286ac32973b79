/*
 * Supplies DefaultNavigationWebListener instances through the dagger Factory interface, drawing a
 * TargetDestinationHelper and a FeatureSwitch from two providers. Both get(), for injection, and
 * the static newInstance, for direct use, end in the same constructor call.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNavigationWebListener_Factory implements Factory<DefaultNavigationWebListener> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public DefaultNavigationWebListener_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Asks both providers again on every call and constructs a new listener each time. Whether the
   * helper and switch are shared between listeners depends on how those providers are scoped.
   */
  @Override
  public DefaultNavigationWebListener get() {
    return newInstance(targetDestinationHelperProvider.get(), featureSwitchProvider.get());
  }

  public static DefaultNavigationWebListener_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new DefaultNavigationWebListener_Factory(targetDestinationHelperProvider, featureSwitchProvider);
  }

  public static DefaultNavigationWebListener newInstance(
      TargetDestinationHelper targetDestinationHelper, FeatureSwitch featureSwitch) {
    return new DefaultNavigationWebListener(targetDestinationHelper, featureSwitch);
  }
}
