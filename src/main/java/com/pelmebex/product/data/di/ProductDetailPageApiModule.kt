/*
 * Dagger module that gives ProductDetailPageApi its own Retrofit instance pointed at the app
 * gateway base URL, built from the injected OkHttpClient and Converter.Factory.
 */
package com.pelmebex.product.data.di

import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.product.data.remote.ProductDetailPageApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object ProductDetailPageApiModule {

    /**
     * The ws-product-detail-page-api paths are an app gateway service, like the other ws-* APIs.
     */
    @Provides
    @Reusable
    fun provideProductDetailPageApi(
        okHttpClient: OkHttpClient,
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        converter: Converter.Factory,
    ): ProductDetailPageApi {

        // A separate Retrofit is needed because this base URL differs from ProductApi's
        // orchestrator URL; Retrofit's baseUrl throws IllegalArgumentException unless the URL's
        // path ends in a slash.
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        val retrofit: Retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()

        return retrofit.create(ProductDetailPageApi::class.java)
    }
}
