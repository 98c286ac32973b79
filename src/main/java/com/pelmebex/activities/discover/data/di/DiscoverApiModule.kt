/*
 * Builds the Retrofit client for the Discover endpoints. It uses the base URL qualified with
 * AppGatewayBaseUrl, together with the injected OkHttpClient and converter factory.
 */
package com.pelmebex.activities.discover.data.di

import com.pelmebex.activities.discover.data.remote.DiscoverApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object DiscoverApiModule {

    /**
     * Reusable lets Dagger cache the built API where convenient, without guaranteeing a single
     * instance per component.
     */
    @Reusable
    @Provides
    fun provideDiscoverApi(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): DiscoverApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create(DiscoverApi::class.java)
}
