/*
 * Dagger module that builds the Retrofit-backed HomeAPI from the OkHttp client, converter factory
 * and base URL supplied elsewhere in the graph.
 */
package com.pelmebex.activities.inspiration.home.data.di

import com.pelmebex.activities.inspiration.home.data.remote.HomeAPI

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object HomeServiceModule {

    @Provides
    fun provideHomeServiceAPI(
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        url: HttpUrl,
    ): HomeAPI {
        // Nothing here is scoped, so each provision builds a new Retrofit instance; baseUrl
        // rejects a URL whose path does not end in a slash.
        return Retrofit.Builder()
            .addConverterFactory(converter)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
            .create(HomeAPI::class.java)
    }
}
