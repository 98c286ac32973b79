/*
 * Gives Dagger a ReturnsAPI built on the gateway base URL with the injected client and converter.
 */
package com.pelmebex.activities.client.mypurchases.data.di

import com.pelmebex.activities.client.mypurchases.data.remote.ReturnsAPI
import com.pelmebex.core.network.di.AppGatewayBaseUrl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object ReturnsAPIModule {

    @Reusable
    @Provides
    fun provideReturnsMethodsAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): ReturnsAPI {
        // The injected OkHttpClient is used as it is, so no access token interceptor or
        // authenticator is added, unlike the purchases services.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converter)
            .build()
        return retrofit.create(ReturnsAPI::class.java)
    }
}
