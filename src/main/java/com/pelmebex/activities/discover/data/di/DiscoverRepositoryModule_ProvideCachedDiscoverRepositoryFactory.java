/*
 * Supplies the DiscoverRepository binding, built by the module's provideCachedDiscoverRepository
 * from a network source and a local source. get() asks both providers for an instance, network
 * first, and forwards them; the module decides how the two are combined. create() and the
 * constructor take the two providers in that same order.
 */
package com.pelmebex.activities.discover.data.di;

import com.pelmebex.activities.discover.data.local.LocalDataSource;
import com.pelmebex.activities.discover.data.remote.NetworkDataSource;
import com.pelmebex.activities.discover.domain.DiscoverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DiscoverRepositoryModule.provideCachedDiscoverRepository on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class DiscoverRepositoryModule_ProvideCachedDiscoverRepositoryFactory implements Factory<DiscoverRepository> {
  private final Provider<NetworkDataSource> networkDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public DiscoverRepositoryModule_ProvideCachedDiscoverRepositoryFactory(
      Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DiscoverRepository get() {
    // Both sources are fetched anew on each call, so with unscoped providers each repository gets
    // its own pair of sources.
    return provideCachedDiscoverRepository(networkDataSourceProvider.get(),
        localDataSourceProvider.get());
  }

  public static DiscoverRepositoryModule_ProvideCachedDiscoverRepositoryFactory create(
      Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DiscoverRepositoryModule_ProvideCachedDiscoverRepositoryFactory(
        networkDataSourceProvider, localDataSourceProvider);
  }

  public static DiscoverRepository provideCachedDiscoverRepository(
      NetworkDataSource networkDataSource, LocalDataSource localDataSource) {
    // A null repository from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(DiscoverRepositoryModule.INSTANCE.provideCachedDiscoverRepository(networkDataSource, localDataSource));
  }
}
