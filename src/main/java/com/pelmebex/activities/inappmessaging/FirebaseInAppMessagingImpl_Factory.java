/*
 * Supplies FirebaseInAppMessagingImpl instances. get() resolves the FeatureSwitch provider and
 * hands the switch to newInstance, which calls the constructor. Every get() builds a new object,
 * while the FeatureSwitch is shared only if its provider returns the same one.
 */
package com.pelmebex.activities.inappmessaging;

import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseInAppMessagingImpl_Factory implements Factory<FirebaseInAppMessagingImpl> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  public FirebaseInAppMessagingImpl_Factory(Provider<FeatureSwitch> featureSwitchProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public FirebaseInAppMessagingImpl get() {
    return newInstance(featureSwitchProvider.get());
  }

  public static FirebaseInAppMessagingImpl_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider) {
    // The static create takes the same single provider as the constructor, so wiring code can
    // build the factory from that provider alone.
    return new FirebaseInAppMessagingImpl_Factory(featureSwitchProvider);
  }

  public static FirebaseInAppMessagingImpl newInstance(FeatureSwitch featureSwitch) {
    return new FirebaseInAppMessagingImpl(featureSwitch);
  }
}
