package com.squareup.picasso

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Returns an [OkHttp3Downloader] whose OkHttp client uses Picasso's default disk cache.
 */
internal fun akamaiImageDownloader(context: Context): OkHttp3Downloader {
    val cacheDir = Utils.createDefaultCacheDir(context)
    val maxSize = Utils.calculateDiskCacheSize(cacheDir)

    val builder = OkHttpClient.Builder()

    // A null cache directory from createDefaultCacheDir throws here; the cache size is Picasso's
    // computed disk cache limit.
    val okHttpClient = builder
            .cache(Cache(cacheDir!!, maxSize))
            .build()

    return OkHttp3Downloader(okHttpClient)
}
