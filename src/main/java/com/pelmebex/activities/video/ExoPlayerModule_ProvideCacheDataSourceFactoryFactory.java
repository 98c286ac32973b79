/*
 * Dagger factory that supplies a CacheDataSource.Factory. It pulls an OkHttpClient and a
 * SimpleCache from its providers and passes both to ExoPlayerModule's provide method. get resolves
 * the two dependencies on every call, so whether they are shared depends on how those providers
 * are scoped. The static provide method lets callers run the same construction without a factory
 * instance.
 */
package com.pelmebex.activities.video;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExoPlayerModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SimpleCache> simpleCacheProvider;

  public ExoPlayerModule_ProvideCacheDataSourceFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SimpleCache> simpleCacheProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.simpleCacheProvider = simpleCacheProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    return provideCacheDataSourceFactory(okHttpClientProvider.get(), simpleCacheProvider.get());
  }

  public static ExoPlayerModule_ProvideCacheDataSourceFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SimpleCache> simpleCacheProvider) {
    return new ExoPlayerModule_ProvideCacheDataSourceFactoryFactory(okHttpClientProvider, simpleCacheProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(OkHttpClient okHttpClient,
      SimpleCache simpleCache) {
    // If the module method returns null, this fails with an exception instead of injecting the
    // null.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideCacheDataSourceFactory(okHttpClient, simpleCache));
  }
}
