/*
 * Dagger module that provides the three Retrofit interfaces used by UserServiceImpl. Each one
 * comes from the helper's createRetrofitForOlderAPIs extension, called with the same injected base
 * URL, OkHttp client and converter factory, so all three share one host and one serialization
 * setup. The provider methods carry no scope annotation, so Dagger builds a new Retrofit instance
 * and a new proxy for every injection site.
 */
package com.pelmebex.activities.client.account.data.remote.di

import com.pelmebex.activities.client.account.data.remote.OldUserAPI
import com.pelmebex.activities.client.account.data.remote.RGPDAPI
import com.pelmebex.activities.client.account.data.remote.UserAPI
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createRetrofitForOlderAPIs
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter

@Module
object UserAPIModule {

    @Provides
    fun provideUserApi(
        baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper
    ): OldUserAPI {
        // The extension comes from the data.di package and is called on the injected helper.
        return networkingServicesModuleHelper.createRetrofitForOlderAPIs(
            baseUrl,
            client,
            factory
        )
            .create(OldUserAPI::class.java)
    }

    @Provides
    fun provideUserJSONApi(
        baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper
    ): UserAPI = networkingServicesModuleHelper.createRetrofitForOlderAPIs(baseUrl, client, factory)
        .create(UserAPI::class.java)

    @Provides
    fun provideRGPDApi(
        baseUrl: HttpUrl,
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper
    ): RGPDAPI = networkingServicesModuleHelper.createRetrofitForOlderAPIs(baseUrl, client, converterFactory)
        .create(RGPDAPI::class.java)
}
