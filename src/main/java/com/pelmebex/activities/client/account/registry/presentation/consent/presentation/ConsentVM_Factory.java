/*
 * Builds ConsentVM instances whose only dependency is a FeatureSwitch. The graph wires a
 * FeatureSwitch provider through create. Each get call resolves that provider and passes the
 * result to newInstance, which calls the ConsentVM constructor, so every call yields a new view
 * model.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation;

import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentVM_Factory implements Factory<ConsentVM> {
  private final Provider<FeatureSwitch> switchProvider;

  public ConsentVM_Factory(Provider<FeatureSwitch> switchProvider) {
    this.switchProvider = switchProvider;
  }

  @Override
  public ConsentVM get() {
    return newInstance(switchProvider.get());
  }

  public static ConsentVM_Factory create(Provider<FeatureSwitch> switchProvider) {
    return new ConsentVM_Factory(switchProvider);
  }

  public static ConsentVM newInstance(FeatureSwitch featureSwitch) {
    return new ConsentVM(featureSwitch);
  }
}
