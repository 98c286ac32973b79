/*
 * Dagger factory for ABTestAnalyticInterceptor, which needs only a RemoteConfigManager.
 */
package com.pelmebex.activities.core.abtesting;

import com.pelmebex.activities.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestAnalyticInterceptor_Factory implements Factory<ABTestAnalyticInterceptor> {
  private final Provider<RemoteConfigManager> configManagerProvider;

  public ABTestAnalyticInterceptor_Factory(
      Provider<RemoteConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ABTestAnalyticInterceptor get() {
    // The config manager is fetched from its provider on every call, and each call constructs a
    // new interceptor.
    return newInstance(configManagerProvider.get());
  }

  public static ABTestAnalyticInterceptor_Factory create(
      Provider<RemoteConfigManager> configManagerProvider) {
    return new ABTestAnalyticInterceptor_Factory(configManagerProvider);
  }

  public static ABTestAnalyticInterceptor newInstance(RemoteConfigManager configManager) {
    return new ABTestAnalyticInterceptor(configManager);
  }
}
