/*
 * Builds the bag screen's Retrofit client for BagAPI from the shared base URL, HTTP client and
 * converter factory, through the helper's older-API Retrofit builder.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.data.remote.BagAPI
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createRetrofitForOlderAPIs

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter

@Module
object BagAPIModule {
    /**
     * Reusable lets Dagger keep and reuse the created proxy, though it may still build more than
     * one.
     */
    @Provides
    @Reusable
    fun provideBagApi(
        baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper,
    ): BagAPI =
        networkingServicesModuleHelper.createRetrofitForOlderAPIs(
            baseUrl,
            client,
            factory,
        ).create(BagAPI::class.java)
}
