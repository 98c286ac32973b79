/*
 * Builds the CompleteLookAPI proxy from a Retrofit instance made with the injected OkHttp client,
 * converter factory and base URL.
 */
package com.pelmebex.activities.completelook.di

import com.pelmebex.activities.completelook.data.remote.api.CompleteLookAPI
import dagger.Provides
import dagger.Reusable
import dagger.Module
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CompleteLookAPIModule {

    @Provides
    @Reusable
    fun provideCompleteLookRetrofit(okHttpClient: OkHttpClient, converter: Converter.Factory, baseUrl: HttpUrl): CompleteLookAPI =
        Retrofit.Builder()
            .callFactory(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .build()
            .create(CompleteLookAPI::class.java)
}
