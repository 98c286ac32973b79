/*
 * Builds UrlResolverRemoteConfigRepository for Dagger from a RemoteConfigManager provider. get()
 * reads the provider and calls newInstance, which invokes the constructor.
 */
package com.pelmebex.activities.client.help.data;

import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlResolverRemoteConfigRepository_Factory implements Factory<UrlResolverRemoteConfigRepository> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public UrlResolverRemoteConfigRepository_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UrlResolverRemoteConfigRepository get() {
    // Each call yields a new repository object; whether the RemoteConfigManager passed in is
    // shared depends on that provider.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static UrlResolverRemoteConfigRepository_Factory create(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new UrlResolverRemoteConfigRepository_Factory(remoteConfigManagerProvider);
  }

  public static UrlResolverRemoteConfigRepository newInstance(RemoteConfigManager remoteConfigManager) {
    return new UrlResolverRemoteConfigRepository(remoteConfigManager);
  }
}
