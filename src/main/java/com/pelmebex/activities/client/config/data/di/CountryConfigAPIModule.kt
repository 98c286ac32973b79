/*
 * Gives Dagger the Retrofit implementation of CountryConfigAPI, built from an injected base URL,
 * OkHttp client and converter factory; @Reusable lets Dagger cache the result without a singleton
 * guarantee.
 */
package com.pelmebex.activities.client.config.data.di

import com.pelmebex.activities.client.config.data.remote.CountryConfigAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object CountryConfigAPIModule {
    @Provides
    @Reusable
    fun provideCountryConfigurationAPIRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): CountryConfigAPI {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient.newBuilder().build())
            .addConverterFactory(converter)
            .build()
            .create(CountryConfigAPI::class.java)
    }
}
