/*
 * Supplies the Retrofit proxy for CountryDetailApi, built on the base URL qualified by
 * ApiShopBaseUrl with the injected OkHttpClient and converter factory.
 */
package com.pelmebex.settings.data.di

import com.pelmebex.core.network.di.ApiShopBaseUrl
import com.pelmebex.settings.data.remote.CountryDetailApi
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
    fun provideCountryDetailApi(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): CountryDetailApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create(CountryDetailApi::class.java)
}
