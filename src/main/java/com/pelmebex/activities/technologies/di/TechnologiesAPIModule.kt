/*
 * Builds the Retrofit-backed TechnologiesAPI from the OkHttpClient, base URL and converter factory
 * that the graph provides, and adds one extra converter for the language header.
 */
package com.pelmebex.activities.technologies.di

import com.pelmebex.activities.technologies.data.TechnologiesAPI
import com.pelmebex.core.networking.AcceptLanguageFromCountryConverterFactory

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
class TechnologiesAPIModule {

    @Provides @Reusable
    fun providesTechnologiesRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: HttpUrl,
        converterFactory: Converter.Factory,
    ): TechnologiesAPI {

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addConverterFactory(AcceptLanguageFromCountryConverterFactory())
            .callFactory(okHttpClient)
            .build()

        return retrofit.create(TechnologiesAPI::class.java)
    }
}
