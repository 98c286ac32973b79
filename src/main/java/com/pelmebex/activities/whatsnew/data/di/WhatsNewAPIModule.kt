/*
 * Supplies the Dagger binding that turns the shared OkHttp client and converter factory into a
 * Retrofit implementation of WhatsNewAPI, which WhatsNewServiceImpl uses for its request.
 */
package com.pelmebex.activities.whatsnew.data.di

import com.pelmebex.activities.whatsnew.data.remote.WhatsNewAPI
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object WhatsNewAPIModule {
    @Provides
    fun provideWhatsNewAPIRetrofit(okHttpClient: OkHttpClient, converter: Converter.Factory): WhatsNewAPI {
        // Derives a client from the injected one through newBuilder, keeping its configuration.
        val client = okHttpClient.newBuilder().build()
        return Retrofit.Builder()
            .addConverterFactory(converter)
            // Placeholder base URL; the API endpoints use absolute URLs
            .baseUrl("http://localhost")
            .client(client)
            .build()
            .create(WhatsNewAPI::class.java)
    }
}
