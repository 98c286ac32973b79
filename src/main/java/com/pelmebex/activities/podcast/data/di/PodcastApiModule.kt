/*
 * Builds the Retrofit-backed PodcastApi from a base URL, an HTTP client and a converter factory
 * that other modules supply to the graph.
 */
package com.pelmebex.activities.podcast.data.di

import com.pelmebex.activities.podcast.data.remote.PodcastApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object PodcastApiModule {

    @Provides
    @Reusable
    fun providePodcastApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): PodcastApi {
        // Retrofit resolves the relative paths in PodcastApi against this base URL, so the URL
        // must end with a slash.
        val retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converter)
                .client(okHttpClient)
                .build()
        return retrofit.create(PodcastApi::class.java)
    }
}
