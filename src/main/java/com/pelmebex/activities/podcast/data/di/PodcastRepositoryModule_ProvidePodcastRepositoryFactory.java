/*
 * Supplies the PodcastRepository interface by passing a NetworkDataSource to
 * providePodcastRepository on the static INSTANCE of PodcastRepositoryModule. Which concrete class
 * comes back is decided inside that module method; this factory only reads the provider on each
 * get() and passes the value through.
 */
package com.pelmebex.activities.podcast.data.di;

import com.pelmebex.activities.podcast.data.remote.NetworkDataSource;
import com.pelmebex.activities.podcast.domain.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastRepositoryModule_ProvidePodcastRepositoryFactory implements Factory<PodcastRepository> {
  private final Provider<NetworkDataSource> networkDataSourceProvider;

  public PodcastRepositoryModule_ProvidePodcastRepositoryFactory(
      Provider<NetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public PodcastRepository get() {
    return providePodcastRepository(networkDataSourceProvider.get());
  }

  public static PodcastRepositoryModule_ProvidePodcastRepositoryFactory create(
      Provider<NetworkDataSource> networkDataSourceProvider) {
    return new PodcastRepositoryModule_ProvidePodcastRepositoryFactory(networkDataSourceProvider);
  }

  public static PodcastRepository providePodcastRepository(NetworkDataSource networkDataSource) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PodcastRepositoryModule.INSTANCE.providePodcastRepository(networkDataSource));
  }
}
