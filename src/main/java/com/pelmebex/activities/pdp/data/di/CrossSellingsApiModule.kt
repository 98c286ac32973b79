/*
 * Builds the Retrofit client for the cross-selling endpoints from the injected OkHttp client,
 * gateway base URL and converter factory, so that injection points receive a ready
 * CrossSellingsApi.
 */
package com.pelmebex.activities.pdp.data.di

import com.pelmebex.activities.pdp.data.remote.CrossSellingsApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.create

@Module
internal object CrossSellingsApiModule {

    /**
     * Reusable lets Dagger cache and share the built proxy without scoping it as a singleton.
     */
    @Reusable
    @Provides
    fun provideCrossSellingsApi(
        okHttpClient: OkHttpClient,
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        converter: Converter.Factory,
    ) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create<CrossSellingsApi>()
}
