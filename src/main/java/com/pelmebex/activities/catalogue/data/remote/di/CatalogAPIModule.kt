/*
 * Provides the Retrofit-backed CatalogAPI, built from the injected OkHttpClient and converter
 * factory.
 */
package com.pelmebex.activities.catalogue.data.remote.di

import com.pelmebex.activities.catalogue.data.remote.CatalogAPI
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CatalogAPIModule {
    /**
     * Retrofit requires a base URL at build time, and relative endpoint paths resolve against it.
     */
    @Provides fun provideCatalogAPI(
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ) : CatalogAPI
        = Retrofit.Builder()
            .addConverterFactory(converter)
            .baseUrl("http://localhost")
            .client(okHttpClient)
            .build()
            .create(CatalogAPI::class.java)
}
