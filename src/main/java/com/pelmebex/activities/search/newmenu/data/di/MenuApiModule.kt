/*
 * Builds the Retrofit proxy for the menu endpoint. It combines the gateway base URL qualified by
 * AppGatewayBaseUrl, the injected OkHttpClient and the converter factory.
 */
package com.pelmebex.activities.search.newmenu.data.di

import com.pelmebex.activities.search.newmenu.data.remote.MenuInfoApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object MenuApiModule {

    /**
     * This has no scope annotation, so Dagger runs it, and builds a new Retrofit instance, each
     * time MenuInfoApi is injected.
     */
    @Provides
    fun provideMenuInfoApi(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): MenuInfoApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create(MenuInfoApi::class.java)
}
