/*
 * Builds the Retrofit client for the visual search API on the injected OkHttp client and a fixed
 * base URL.
 */
package com.pelmebex.activities.visualsearch.di.data

import com.pelmebex.activities.visualsearch.data.api.VisualSearchAPI
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object VisualSearchAPIModule {

    @Provides
    fun provideVisualSearchRetrofit(
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): VisualSearchAPI {
        // The injected factory, wrapped in OnlyConvertIncomming, is the only converter registered
        // here, and an unscoped provider builds a new instance for every injection.
        return Retrofit.Builder()
            .addConverterFactory(
                OnlyConvertIncomming(converter)
            )
            .baseUrl("https://visearch.visenze.com")
            .client(okHttpClient)
            .build()
            .create(VisualSearchAPI::class.java)
    }
}
