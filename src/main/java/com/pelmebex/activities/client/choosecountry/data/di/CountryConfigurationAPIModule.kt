/*
 * Dagger module that builds the Retrofit service for country configuration from the shared shop
 * base URL, the HTTP client and the converter factory.
 */
package com.pelmebex.activities.client.choosecountry.data.di

import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi
import com.pelmebex.core.network.di.ApiShopBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object CountryConfigurationAPIModule {

    @Provides
    @Reusable
    fun provideCountryConfigurationAPI(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): CountryConfigurationApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create(CountryConfigurationApi::class.java)
}
