/*
 * Gives Dagger a BarcodeApi by building a Retrofit client from the injected OkHttpClient,
 * converter factory and gateway base URL, then creating the interface proxy.
 */
package com.pelmebex.activities.search.barcode.di

import com.pelmebex.activities.search.barcode.data.BarcodeApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object BarcodeApiModule {

    @Provides
    fun provideBarcodeAPI(
        okHttpClient: OkHttpClient,
        factory: Converter.Factory,
        @AppGatewayBaseUrl baseUrl: HttpUrl
    ): BarcodeApi {
        // There is no scope annotation, so each provision builds a fresh Retrofit instance.
        // Retrofit rejects a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(factory)
            .client(okHttpClient)
            .build()
            .create(BarcodeApi::class.java)
    }
}
