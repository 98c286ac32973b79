/*
 * Supplies StoresAPI through Dagger, built with Retrofit from the injected base URL, OkHttp client
 * and converter factory.
 */
package com.pelmebex.activities.shoplocator.data.di

import com.pelmebex.activities.shoplocator.data.remote.StoresAPI

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object StoresAPIModule {

    @Provides
    @Reusable
    fun provideRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): StoresAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient.newBuilder().build())
        .addConverterFactory(converter)
        .build()
        .create(StoresAPI::class.java)

}
