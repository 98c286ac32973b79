/*
 * Dagger module that builds StoreFinderApi from Retrofit against the @ApiShopBaseUrl base URL, not
 * the one ShopsLocatorAPIModule uses. The injected OkHttpClient is passed as is, without a copy.
 */
package com.pelmebex.activities.shoplocator.data.di

import com.pelmebex.activities.shoplocator.data.remote.StoreFinderApi
import com.pelmebex.core.network.di.ApiShopBaseUrl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object StorefinderApiModule {

    @Provides
    @Reusable
    fun provideStoreFinderApi(@ApiShopBaseUrl baseUrl: HttpUrl, okHttpClient: OkHttpClient, converter: Converter.Factory): StoreFinderApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converter)
            .build()
            .create(StoreFinderApi::class.java)
}
