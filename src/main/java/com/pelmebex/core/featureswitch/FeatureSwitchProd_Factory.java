/*
 * Supplies FeatureSwitchProd by resolving a FeatureSwitchDefaults from its provider on each get()
 * call and wrapping it in a new FeatureSwitchProd. That provider can be
 * FeatureSwitchDefaults_Factory, which gives the chain RemoteConfigManager to defaults to
 * FeatureSwitchProd.
 */
package com.pelmebex.core.featureswitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSwitchProd_Factory implements Factory<FeatureSwitchProd> {
  private final Provider<FeatureSwitchDefaults> defaultsProvider;

  public FeatureSwitchProd_Factory(Provider<FeatureSwitchDefaults> defaultsProvider) {
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public FeatureSwitchProd get() {
    return newInstance(defaultsProvider.get());
  }

  public static FeatureSwitchProd_Factory create(Provider<FeatureSwitchDefaults> defaultsProvider) {
    return new FeatureSwitchProd_Factory(defaultsProvider);
  }

  public static FeatureSwitchProd newInstance(FeatureSwitchDefaults defaults) {
    return new FeatureSwitchProd(defaults);
  }
}
