/*
 * Provides the recommendations API as a Retrofit service aimed at the app gateway base URL, using
 * the injected converter factory to decode replies.
 */
package com.pelmebex.activities.recommendations.di

import com.pelmebex.activities.recommendations.data.remote.api.RecommendationsAPI
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object RecommendationsAPIModule {

    @Provides
    @Reusable
    fun providesRecommendationsRetrofit(
        okHttpClient: OkHttpClient,
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        converterFactory: Converter.Factory
    ): RecommendationsAPI {
        // newBuilder keeps the shared client's settings, such as its interceptors, while the
        // ten-second read timeout applies only to recommendation calls.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(converterFactory)
            .build()
            .create(RecommendationsAPI::class.java)
    }

}
