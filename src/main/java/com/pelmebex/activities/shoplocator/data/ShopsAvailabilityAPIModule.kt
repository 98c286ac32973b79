/*
 * Provides ShopsAvailabilityAPI to Dagger by building a Retrofit instance from the injected base
 * URL, OkHttp client and converter factory. With @Reusable, Dagger may cache and share the
 * instance without tying it to a scope.
 */
package com.pelmebex.activities.shoplocator.data

import com.pelmebex.activities.shoplocator.data.remote.ShopsAvailabilityAPI

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object ShopsAvailabilityAPIModule {

    @Provides
    @Reusable
    fun provideRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): ShopsAvailabilityAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(converter)
        .build()
        .create(ShopsAvailabilityAPI::class.java)

}
