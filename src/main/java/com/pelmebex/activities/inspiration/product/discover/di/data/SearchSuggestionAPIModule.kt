/*
 * Provides SuggestionsAPI from a plain Retrofit builder using the injected base URL, converter
 * factory and OkHttp client, without the helper that SearchAPIModule goes through.
 */
package com.pelmebex.activities.inspiration.product.discover.di.data

import com.pelmebex.activities.inspiration.product.discover.data.SuggestionsAPI

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object SearchSuggestionAPIModule {

    @Provides
    @Reusable
    fun provideSuggestionsAPI(
            baseUrl: HttpUrl,
            okHttpClient: OkHttpClient,
            converter: Converter.Factory
    ): SuggestionsAPI {

        // apply only configures the builder; build fixes these settings before create generates
        // the client.
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(converter)
            client(okHttpClient)
        }.build().create(SuggestionsAPI::class.java)
    }
}
