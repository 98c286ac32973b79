/*
 * Builds the Retrofit CountriesAPI from an injected base URL, OkHttp client and converter factory.
 */
package com.pelmebex.activities.client.config.di

import com.pelmebex.activities.client.config.data.remote.CountriesAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object CountriesServiceModule {

    /**
     * Reusable lets Dagger reuse the built API, but it does not guarantee a single instance.
     */
    @Provides
    @Reusable
    fun provideCountriesAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): CountriesAPI {
        // Retrofit's build throws if baseUrl was never set.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create(CountriesAPI::class.java)
    }
}
