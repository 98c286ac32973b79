/*
 * Provides the CatalogApi as a Retrofit client on the app gateway base URL. The injected OkHttp
 * client performs the calls, and the injected converter factory decides how bodies are parsed.
 */
package com.pelmebex.activities.catalog.data.di

import com.pelmebex.activities.catalog.data.remote.CatalogApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * DI module to provide the implementation of catalog API interface.
 *
 */
@Module
object CatalogApiModule {

    /**
     * The provider has no scope annotation, so Dagger builds a new Retrofit instance each time a
     * CatalogApi is injected.
     */
    @Provides
    internal fun provideProductCatalogAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory
    ): CatalogApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(factory)
            .callFactory(client)
            .build()
            .create(CatalogApi::class.java)
}
