/*
 * Dagger module that builds the Retrofit-backed SimilarItemsAPI from an OkHttpClient, base URL and
 * converter factory supplied elsewhere in the graph.
 */
package com.pelmebex.activities.similaritems.data.di

import com.pelmebex.activities.similaritems.data.remote.SimilarItemsAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.create

@Module
object SimilarItemsAPIModule {

    @Provides
    @Reusable
    fun provideSimilarsApiRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: HttpUrl,
        converter: Converter.Factory,
    ): SimilarItemsAPI = Retrofit.Builder()
        .callFactory(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .build()
        .create()
}
