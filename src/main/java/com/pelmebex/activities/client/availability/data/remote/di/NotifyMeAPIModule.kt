/*
 * Dagger module that builds NotifyMeApi from the shared OkHttp client, converter factory and base
 * URL, using the helper's standard Retrofit setup.
 */
package com.pelmebex.activities.client.availability.data.remote.di

import com.pelmebex.activities.client.availability.data.remote.NotifyMeApi
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createStandardIphoneViewListenerClientAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter

@Module
internal object NotifyMeAPIModule {

    @Provides
    @Reusable
    internal fun provideOldServices(
        client: OkHttpClient,
        factory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper,
        baseUrl: HttpUrl
    ): NotifyMeApi {
        val retrofit = networkingServicesModuleHelper.createStandardIphoneViewListenerClientAPI(
            baseUrl, client, factory
        )
        // Retrofit creates the proxy by reading NotifyMeApi's annotations.
        return retrofit.create(NotifyMeApi::class.java)
    }
}
