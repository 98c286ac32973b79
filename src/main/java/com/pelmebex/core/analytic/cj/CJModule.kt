/*
 * Provides the CJ API client to Dagger by building a Retrofit instance on a fixed base URL with
 * the injected OkHttp client and converter factory.
 */
package com.pelmebex.core.analytic.cj

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object CJModule {

    @Provides
    fun provideCJAPI(
        okHttpClient: OkHttpClient,
        factory: Converter.Factory
    ): CJAPI {
        // The method has no scope annotation, so each provision builds a new Retrofit instance.
        return Retrofit.Builder()
            .baseUrl("https://www.emjcd.com")
            .client(okHttpClient)
            .addConverterFactory(factory)
            .build()
            .create(CJAPI::class.java)
    }
}
