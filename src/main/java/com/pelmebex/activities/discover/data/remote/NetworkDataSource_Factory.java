/*
 * Builds NetworkDataSource objects for Dagger from a DiscoverApi provider. Each get() asks the
 * provider for a DiscoverApi and passes it to the constructor, so this class keeps no instance.
 */
package com.pelmebex.activities.discover.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkDataSource_Factory implements Factory<NetworkDataSource> {
  private final Provider<DiscoverApi> discoverApiProvider;

  public NetworkDataSource_Factory(Provider<DiscoverApi> discoverApiProvider) {
    this.discoverApiProvider = discoverApiProvider;
  }

  @Override
  public NetworkDataSource get() {
    return newInstance(discoverApiProvider.get());
  }

  public static NetworkDataSource_Factory create(Provider<DiscoverApi> discoverApiProvider) {
    return new NetworkDataSource_Factory(discoverApiProvider);
  }

  // Direct construction path for callers that already hold a DiscoverApi and need no provider.
  public static NetworkDataSource newInstance(DiscoverApi discoverApi) {
    return new NetworkDataSource(discoverApi);
  }
}
