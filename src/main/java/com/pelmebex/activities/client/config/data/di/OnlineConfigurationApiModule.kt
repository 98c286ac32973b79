/*
 * Dagger module that builds the Retrofit API for the online configuration endpoints from the
 * shared shop base URL, OkHttp client and converter factory.
 */
package com.pelmebex.activities.client.config.data.di

import com.pelmebex.activities.client.config.data.remote.OnlineConfigurationApi
import com.pelmebex.core.network.di.ApiShopBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object OnlineConfigurationApiModule {

    @Reusable
    @Provides
    fun provideOnlineConfigurationAPI(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): OnlineConfigurationApi {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create(OnlineConfigurationApi::class.java)
    }
}
