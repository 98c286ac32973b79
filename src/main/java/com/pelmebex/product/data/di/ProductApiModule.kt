/*
 * Dagger module that builds a Retrofit client for the orchestrator base URL from the injected
 * OkHttpClient and converter factory, and exposes the generated ProductApi implementation.
 */
package com.pelmebex.product.data.di

import com.pelmebex.core.network.di.OrchestratorBaseUrl
import com.pelmebex.product.data.remote.ProductApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object ProductApiModule {

    @Provides
    @Reusable
    fun provideInfoProductApi(
        okHttpClient: OkHttpClient,
        @OrchestratorBaseUrl baseUrl: HttpUrl,
        converter: Converter.Factory,
    ): ProductApi {

        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        val retrofit: Retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()

        return retrofit.create(ProductApi::class.java)
    }
}
