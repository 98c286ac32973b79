/*
 * Supplies the Dagger graph with a Retrofit-backed LabelsApi aimed at the shop base URL, reusing
 * the graph's shared OkHttpClient and converter factory.
 */
package com.pelmebex.core.labels.di

import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.core.network.di.ApiShopBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class LabelsModule {

    /**
     * Reusable lets Dagger cache and share the built API proxy, but it does not promise a single
     * instance.
     */
    @Provides
    @Reusable
    fun provideLabelsApi(@ApiShopBaseUrl baseUrl: HttpUrl, okHttpClient: OkHttpClient, converter: Converter.Factory): LabelsApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create(LabelsApi::class.java)
}
