/*
 * Builds the URLTranslatorAPI Retrofit client for Dagger from the gateway base URL and the
 * injected OkHttpClient and converter factory.
 */
package com.pelmebex.activities.deeplink.data.di

import com.pelmebex.activities.deeplink.data.remote.URLTranslatorAPI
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
internal object URLTranslatorServiceModule {


    /**
     * The order of the builder calls is free here, because Retrofit only needs baseUrl to be set
     * before build(), which throws otherwise.
     */
    @Provides
    @Reusable
    fun provideURLTranslatorAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): URLTranslatorAPI = Retrofit.Builder()
        .addConverterFactory(converter)
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .build()
        .create()

}
