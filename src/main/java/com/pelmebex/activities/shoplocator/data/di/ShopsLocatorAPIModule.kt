/*
 * Dagger module that builds ShopsLocatorAPI from Retrofit, using the @ShopBaseUrl base URL and the
 * shared converter factory.
 */
package com.pelmebex.activities.shoplocator.data.di

import com.pelmebex.activities.shoplocator.data.remote.ShopsLocatorAPI
import com.pelmebex.core.network.di.ShopBaseUrl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object ShopsLocatorAPIModule {

    @Reusable
    @Provides
    fun provideRetrofit(@ShopBaseUrl baseUrl: HttpUrl, okHttpClient: OkHttpClient, converter: Converter.Factory): ShopsLocatorAPI {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        // newBuilder().build() makes a separate client that shares the injected client's
        // connection pool and configuration.
        builder.client(okHttpClient.newBuilder().build())
        builder.addConverterFactory(converter)
        return builder.build().create(ShopsLocatorAPI::class.java)
    }

}
