/*
 * Provides app-wide singletons that chain into one media source factory. Hilt first builds a disk
 * cache, then a caching data source factory that reads through it with OkHttp as the network
 * source, then a progressive media source factory on top. Each provider takes the previous one's
 * result as a parameter, so a single cache instance backs all playback.
 */
package com.pelmebex.activities.video

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object ExoPlayerModule {

    @Provides
    @Singleton
    fun provideSimpleCache(
        @ApplicationContext context: Context,
    ): SimpleCache {
        // The evictor drops least recently used content once the total passes 104,857,600 bytes
        // (100 × 1024 × 1024).
        val maxBytes = 100L * 1024L * 1024L // 100MB
        // Media3 allows only one SimpleCache per directory, so the @Singleton scope keeps a second
        // instance from failing on the same folder.
        return SimpleCache(
            File(context.cacheDir, "v"),
            LeastRecentlyUsedCacheEvictor(maxBytes),
            StandaloneDatabaseProvider(context)
        )
    }

    @Provides
    @Singleton
    fun provideCacheDataSourceFactory(
        okHttpClient: OkHttpClient,
        simpleCache: SimpleCache
    ): CacheDataSource.Factory {
        val upstreamFactory = OkHttpDataSource.Factory(okHttpClient)
        // If reading from the cache fails, the flag makes the source bypass the cache and read
        // from the network for the rest of that request.
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    @Provides
    @Singleton
    fun provideMediaSourceFactory(
        cacheDataSourceFactory: CacheDataSource.Factory
    ): MediaSource.Factory {
        // Progressive sources handle single-file media such as MP4, not adaptive streams.
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    }
}
