/*
 * Builds FeatureSwitchDefaults objects by pulling a Context, RemoteConfigManager, UserInfoProvider
 * and ConfigRepo from four injected providers and passing them to the constructor. Each get() call
 * resolves all four providers afresh and constructs a new object. This class keeps no cache, so
 * any sharing of one instance comes from how the providers or the component wrap the factory. The
 * static create and newInstance methods let callers build the factory or the object directly,
 * without going through get().
 */
package com.pelmebex.activities.core.featureswitch;

import android.content.Context;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.core.util.RemoteConfigManager;
import com.pelmebex.activities.domain.managers.UserInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSwitchDefaults_Factory implements Factory<FeatureSwitchDefaults> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public FeatureSwitchDefaults_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<ConfigRepo> configRepoProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userInfoProvider = userInfoProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public FeatureSwitchDefaults get() {
    // Providers are resolved in constructor parameter order, once per call, so two calls yield two
    // distinct FeatureSwitchDefaults objects.
    return newInstance(contextProvider.get(), remoteConfigManagerProvider.get(), userInfoProvider.get(), configRepoProvider.get());
  }

  public static FeatureSwitchDefaults_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<ConfigRepo> configRepoProvider) {
    return new FeatureSwitchDefaults_Factory(contextProvider, remoteConfigManagerProvider, userInfoProvider, configRepoProvider);
  }

  public static FeatureSwitchDefaults newInstance(Context context,
      RemoteConfigManager remoteConfigManager, UserInfoProvider userInfoProvider,
      ConfigRepo configRepo) {
    return new FeatureSwitchDefaults(context, remoteConfigManager, userInfoProvider, configRepo);
  }
}
