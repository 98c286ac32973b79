/*
 * Builds the plain Retrofit client for RegistriesAPI from the injected base URL, OkHttp client and
 * converter factory. No token handling is added, unlike the secured variant.
 */
package com.pelmebex.activities.client.account.registry.data.remote.di

import com.pelmebex.activities.client.account.registry.data.remote.RegistriesAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object RegistriesAPIModule {
    @Provides
    @Reusable
    fun provideRegistriesAPIRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): RegistriesAPI {
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            // newBuilder().build() gives a separate client that shares the injected client's
            // connection pool and dispatcher, so settings added here would not leak into other
            // users.
            client(okHttpClient.newBuilder().build())
            addConverterFactory(converter)
        }.build().create(RegistriesAPI::class.java)
    }
}
