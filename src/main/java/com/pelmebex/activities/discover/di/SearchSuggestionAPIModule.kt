/*
 * Dagger module that builds a Retrofit instance from an injected base URL, HTTP client and
 * converter factory, then creates the SuggestionsAPI implementation from it; @Reusable lets Dagger
 * cache and share that instance without promising a single one.
 */
package com.pelmebex.activities.discover.di

import com.pelmebex.activities.discover.data.SuggestionsAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object SearchSuggestionAPIModule {

    @Reusable
    @Provides
    fun provideSuggestionsAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): SuggestionsAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create(SuggestionsAPI::class.java)

}
