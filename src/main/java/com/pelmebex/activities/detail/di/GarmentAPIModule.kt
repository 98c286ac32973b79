/*
 * Dagger module that builds the GarmentAPI Retrofit service from the shared OkHttp client, the
 * converter factory and the base URL qualified with AppGatewayBaseUrl.
 */
package com.pelmebex.activities.detail.di

import com.pelmebex.activities.detail.data.remote.GarmentAPI
import com.pelmebex.core.network.di.AppGatewayBaseUrl

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object GarmentAPIModule {
    @Provides
    fun providesGarmentAPI(
        client: OkHttpClient,
        factory: Converter.Factory,
        @AppGatewayBaseUrl baseUrl: HttpUrl
    ): GarmentAPI {
        // The method has no scope annotation, so Dagger builds a new Retrofit instance each time
        // GarmentAPI is injected.
        return Retrofit.Builder()
            .callFactory(client)
            .baseUrl(baseUrl)
            .addConverterFactory(factory)
            .build()
            .create(GarmentAPI::class.java)
    }
}
