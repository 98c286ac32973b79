/*
 * Builds the Retrofit-backed CatalogApi from an injected base URL, HTTP client and converter
 * factory.
 */
package com.pelmebex.activities.plp.data.di

import com.pelmebex.activities.plp.data.remote.CatalogApi
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CatalogApiModule {

    /**
     * Retrofit rejects a base URL whose path doesn't end in "/", and callFactory sends every
     * request through the injected OkHttpClient.
     */
    @Provides
    internal fun provideProductCatalogAPI(
        baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory,
    ): CatalogApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(factory)
        .callFactory(client)
        .build()
        .create(CatalogApi::class.java)
}
