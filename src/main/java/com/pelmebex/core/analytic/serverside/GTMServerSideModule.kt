/*
 * Dagger module that builds the server-side tracking API from the injected OkHttp client, the
 * converter factory and the qualified base URL.
 */
package com.pelmebex.core.analytic.serverside

import com.pelmebex.core.network.di.GTMServerSideBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object GTMServerSideModule {

    @Provides
    fun provideServerSideApi(
        okHttpClient: OkHttpClient,
        factory: Converter.Factory,
        @GTMServerSideBaseUrl baseUrl: HttpUrl
    ): GTMServerSideAPI {
        // The provider has no scope annotation, so each injection builds a fresh Retrofit
        // instance, and the given factory converts the payload body.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(factory)
            .build()
            .create(GTMServerSideAPI::class.java)
    }
}
