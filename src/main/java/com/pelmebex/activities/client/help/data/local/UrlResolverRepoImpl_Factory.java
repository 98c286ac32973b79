/*
 * Builds UrlResolverRepoImpl objects for Dagger. The factory keeps a provider for the remote
 * config manager, and each get() asks that provider for a RemoteConfigManager and passes it to
 * newInstance, which calls the constructor.
 */
package com.pelmebex.activities.client.help.data.local;

import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlResolverRepoImpl_Factory implements Factory<UrlResolverRepoImpl> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public UrlResolverRepoImpl_Factory(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UrlResolverRepoImpl get() {
    // Each call builds a new UrlResolverRepoImpl. Whether the RemoteConfigManager is shared
    // between them depends only on how its provider is scoped.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static UrlResolverRepoImpl_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new UrlResolverRepoImpl_Factory(remoteConfigManagerProvider);
  }

  public static UrlResolverRepoImpl newInstance(RemoteConfigManager remoteConfigManager) {
    return new UrlResolverRepoImpl(remoteConfigManager);
  }
}
