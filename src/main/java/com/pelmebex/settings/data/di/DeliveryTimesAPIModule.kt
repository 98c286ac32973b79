/*
 * Supplies the Retrofit proxy for DeliveryTimesApi. Unlike the country detail module, it targets
 * the AppGatewayBaseUrl base URL, with the injected OkHttpClient and converter factory.
 */
package com.pelmebex.settings.data.di

import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.settings.data.remote.DeliveryTimesApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object DeliveryTimesAPIModule {

    @Provides
    @Reusable
    fun provideDeliveryTimesApi(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): DeliveryTimesApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create(DeliveryTimesApi::class.java)
}
