/*
 * Provides NotifyMeApi to Dagger by having the shared networking helper build a Retrofit instance
 * from the injected base URL, OkHttp client and converter factory, then creating the interface
 * from it. @Reusable lets Dagger cache and share instances without guaranteeing a single one.
 */
package com.pelmebex.activities.client.notifyme.data.remote.di

import com.pelmebex.activities.client.notifyme.data.remote.NotifyMeApi
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createStandardIphoneViewListenerClientAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter

@Module
object NotifyMeAPIModule {

    @Reusable
    @Provides
    internal fun provideOldServices(
        client: OkHttpClient,
        factory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper,
        baseUrl: HttpUrl
    ): NotifyMeApi = networkingServicesModuleHelper.createStandardIphoneViewListenerClientAPI(
        baseUrl,
        client,
        factory
    ).create(NotifyMeApi::class.java)
}
