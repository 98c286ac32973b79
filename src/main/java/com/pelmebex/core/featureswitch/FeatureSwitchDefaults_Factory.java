/*
 * Supplies FeatureSwitchDefaults, whose only dependency is a RemoteConfigManager. get() resolves
 * the manager's provider on each call and passes it to newInstance, which constructs a new
 * FeatureSwitchDefaults each time. FeatureSwitchProd_Factory takes these defaults through a
 * provider of its own.
 */
package com.pelmebex.core.featureswitch;

import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSwitchDefaults_Factory implements Factory<FeatureSwitchDefaults> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public FeatureSwitchDefaults_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public FeatureSwitchDefaults get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static FeatureSwitchDefaults_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new FeatureSwitchDefaults_Factory(remoteConfigManagerProvider);
  }

  public static FeatureSwitchDefaults newInstance(RemoteConfigManager remoteConfigManager) {
    return new FeatureSwitchDefaults(remoteConfigManager);
  }
}
