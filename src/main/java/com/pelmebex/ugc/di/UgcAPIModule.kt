/*
 * Supplies the Dagger binding for UgcAPI: a Retrofit client whose HTTP layer is the injected
 * OkHttpClient plus one extra interceptor, with JSON read by Jackson with its Kotlin module
 * registered.
 */
package com.pelmebex.ugc.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.pelmebex.ugc.data.remote.api.UgcAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
object UgcAPIModule {

    @Provides
    @Reusable
    fun providesUgcRetrofit(okHttpClient: OkHttpClient): UgcAPI =
        Retrofit.Builder()
            .baseUrl("https://api.photoslurp.com/clients/")
            .client(okHttpClient.newBuilder()
                .addInterceptor(AuthenticationHeaderInterceptor())
                .build())
            .addConverterFactory(
                JacksonConverterFactory.create(
                    ObjectMapper().registerModule(KotlinModule.Builder().build())
                ),
            )
            .build().create(UgcAPI::class.java)
}
