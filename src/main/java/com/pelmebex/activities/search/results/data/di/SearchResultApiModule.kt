/*
 * Gives Dagger a SearchResultsApi backed by Retrofit, built on the app gateway base URL, the
 * shared OkHttpClient and the injected converter factory.
 */
package com.pelmebex.activities.search.results.data.di

import com.pelmebex.activities.search.results.data.remote.SearchResultsApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object SearchResultApiModule {

    @Provides
    internal fun provideSearchResultsAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory
    ): SearchResultsApi {
        // Each call to this provider builds a new Retrofit instance, and callFactory sends every
        // request through the injected OkHttpClient.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(factory)
            .callFactory(client)
            .build()

        return retrofit.create(SearchResultsApi::class.java)
    }
}
