/*
 * Dagger factory for the MediaSource.Factory. It takes the CacheDataSource.Factory from its
 * provider and hands it to ExoPlayerModule, so this binding sits downstream of the cache data
 * source factory in the graph and needs it first.
 */
package com.pelmebex.activities.video;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSource.Factory> {
  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public ExoPlayerModule_ProvideMediaSourceFactoryFactory(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public MediaSource.Factory get() {
    return provideMediaSourceFactory(cacheDataSourceFactoryProvider.get());
  }

  public static ExoPlayerModule_ProvideMediaSourceFactoryFactory create(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new ExoPlayerModule_ProvideMediaSourceFactoryFactory(cacheDataSourceFactoryProvider);
  }

  public static MediaSource.Factory provideMediaSourceFactory(
      CacheDataSource.Factory cacheDataSourceFactory) {
    // Rejects a null result from the module method with an exception, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideMediaSourceFactory(cacheDataSourceFactory));
  }
}
