/*
 * Provides two Retrofit interfaces for returns over the injected base URL, client and converter,
 * with no extra interceptors. The only difference is that ReturnsMethodsAPI also registers the
 * Accept-Language converter factory.
 */
package com.pelmebex.activities.client.mypurchases.data.remote.di

import com.pelmebex.activities.client.mypurchases.data.remote.ReturnsMethodsAPI
import com.pelmebex.activities.client.mypurchases.data.remote.ReturnsMethodsDataAPI
import com.pelmebex.core.networking.AcceptLanguageFromCountryConverterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object ReturnsAPIModule {

    @Provides
    @Reusable
    fun provideReturnsMethodsAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): ReturnsMethodsAPI {

        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClient)
            addConverterFactory(converter)
            // Because it is added after the shared converter, it only handles types the shared
            // factory declines.
            addConverterFactory(AcceptLanguageFromCountryConverterFactory())
        }.build()
            .create(ReturnsMethodsAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideReturnsDataAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): ReturnsMethodsDataAPI {

        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClient)
            // There is no Accept-Language factory here, so ReturnsMethodsDataAPI relies on the
            // shared converter alone.
            addConverterFactory(converter)
        }.build()
            .create(ReturnsMethodsDataAPI::class.java)
    }
}
