/*
 * Builds NetworkDataSource objects around a PodcastApi: get() reads the API from its provider and
 * newInstance passes it to the constructor. No null check is applied to the result, since a
 * constructor call cannot return null.
 */
package com.pelmebex.activities.podcast.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDataSource_Factory implements Factory<NetworkDataSource> {
  private final Provider<PodcastApi> podcastApiProvider;

  public NetworkDataSource_Factory(Provider<PodcastApi> podcastApiProvider) {
    this.podcastApiProvider = podcastApiProvider;
  }

  @Override
  public NetworkDataSource get() {
    return newInstance(podcastApiProvider.get());
  }

  public static NetworkDataSource_Factory create(Provider<PodcastApi> podcastApiProvider) {
    return new NetworkDataSource_Factory(podcastApiProvider);
  }

  public static NetworkDataSource newInstance(PodcastApi podcastApi) {
    return new NetworkDataSource(podcastApi);
  }
}
