/*
 * Builds PodcastRepositoryImpl objects for Dagger from two providers: a network data source and a
 * function that turns a PodcastEpisodeResponse into a PodcastEpisode. get() pulls one value from
 * each provider at call time and hands both to newInstance, which calls the constructor, while
 * create() only wraps the providers.
 */
package com.pelmebex.activities.podcast.data;

import com.pelmebex.activities.podcast.data.remote.NetworkDataSource;
import com.pelmebex.activities.podcast.data.remote.model.PodcastEpisodeResponse;
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class PodcastRepositoryImpl_Factory implements Factory<PodcastRepositoryImpl> {
  private final Provider<NetworkDataSource> networkDataSourceProvider;

  /**
   * The mapper is typed with ? super on its input, so a function that accepts any supertype of
   * PodcastEpisodeResponse also fits here.
   */
  private final Provider<Function1<? super PodcastEpisodeResponse, PodcastEpisode>> toPodcastDomainProvider;

  public PodcastRepositoryImpl_Factory(
      Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<Function1<? super PodcastEpisodeResponse, PodcastEpisode>> toPodcastDomainProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.toPodcastDomainProvider = toPodcastDomainProvider;
  }

  @Override
  public PodcastRepositoryImpl get() {
    return newInstance(networkDataSourceProvider.get(), toPodcastDomainProvider.get());
  }

  public static PodcastRepositoryImpl_Factory create(
      Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<Function1<? super PodcastEpisodeResponse, PodcastEpisode>> toPodcastDomainProvider) {
    return new PodcastRepositoryImpl_Factory(networkDataSourceProvider, toPodcastDomainProvider);
  }

  /**
   * Being static, this runs the same construction with plain values and no providers, in
   * constructor order: data source first, then mapper.
   */
  public static PodcastRepositoryImpl newInstance(NetworkDataSource networkDataSource,
      Function1<? super PodcastEpisodeResponse, PodcastEpisode> toPodcastDomain) {
    return new PodcastRepositoryImpl(networkDataSource, toPodcastDomain);
  }
}
