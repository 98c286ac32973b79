/*
 * Builds the ShopTranslatorAPI Retrofit client for Dagger from the gateway base URL and the
 * OkHttpClient and converter factory that the graph injects.
 */
package com.pelmebex.activities.deeplink.data.di

import com.pelmebex.activities.deeplink.data.remote.ShopTranslatorAPI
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
internal object ShopTranslatorModule {

    @Provides
    @Reusable
    fun provideBrandTranslatorAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): ShopTranslatorAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create()
}
