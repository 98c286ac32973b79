/*
 * Dagger module that builds a Retrofit client from the shop base URL, the shared OkHttp client and
 * the injected converter factory, then returns its generated PhonePrefixAPI implementation.
 */
package com.pelmebex.activities.client.phoneprefixes.data.di

import com.pelmebex.activities.client.phoneprefixes.data.remote.PhonePrefixAPI
import com.pelmebex.core.network.di.ApiShopBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object PhonePrefixAPIModule {

    @Provides
    fun providePhonePrefixAPI(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): PhonePrefixAPI {
        // This provider has no scope annotation, so each request builds a new Retrofit instance.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converter)
            .build()
        return retrofit.create(PhonePrefixAPI::class.java)
    }
}
