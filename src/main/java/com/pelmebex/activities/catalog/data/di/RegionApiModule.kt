/*
 * Builds the RegionApi the same way as the catalog API: Retrofit on the app gateway base URL, with
 * the injected OkHttp client and converter factory.
 */
package com.pelmebex.activities.catalog.data.di

import com.pelmebex.activities.catalog.data.remote.RegionApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object RegionApiModule {

    /**
     * The provider is unscoped, so each injection creates a fresh Retrofit instance.
     */
    @Provides
    internal fun provideRegionAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory
    ): RegionApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(factory)
        .callFactory(client)
        .build()
        .create(RegionApi::class.java)
}
