/*
 * Supplies ABTestAnalyticInterceptor instances for Dagger. get pulls a RemoteConfigManager from
 * the stored provider and passes it to newInstance, which calls the constructor, so every get call
 * builds a new interceptor.
 */
package com.pelmebex.core.abtesting;

import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestAnalyticInterceptor_Factory implements Factory<ABTestAnalyticInterceptor> {
  private final Provider<RemoteConfigManager> configManagerProvider;

  public ABTestAnalyticInterceptor_Factory(Provider<RemoteConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ABTestAnalyticInterceptor get() {
    return newInstance(configManagerProvider.get());
  }

  public static ABTestAnalyticInterceptor_Factory create(
      Provider<RemoteConfigManager> configManagerProvider) {
    return new ABTestAnalyticInterceptor_Factory(configManagerProvider);
  }

  /**
   * Being static, this builds an interceptor from a RemoteConfigManager already in hand, without
   * any provider.
   */
  public static ABTestAnalyticInterceptor newInstance(RemoteConfigManager configManager) {
    return new ABTestAnalyticInterceptor(configManager);
  }
}
