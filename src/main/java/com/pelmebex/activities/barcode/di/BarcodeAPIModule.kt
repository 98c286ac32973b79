/*
 * Dagger module that builds the barcode Retrofit client. The helper assembles a Retrofit instance
 * from the injected base URL, OkHttp client and converter factory, and Retrofit then generates the
 * BarcodeAPI implementation.
 */
package com.pelmebex.activities.barcode.di

import com.pelmebex.activities.barcode.data.remote.BarcodeAPI
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createStandardIphoneViewListenerClientAPI

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter

@Module
object BarcodeAPIModule {

    /**
     * Reusable lets Dagger cache and share an instance without promising a strict singleton.
     */
    @Provides
    @Reusable
    fun provideBarcodeAPI(
        okHttpClient: OkHttpClient,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper,
        factory: Converter.Factory,
        baseUrl: HttpUrl
    ): BarcodeAPI = networkingServicesModuleHelper.createStandardIphoneViewListenerClientAPI(
        baseUrl = baseUrl,
        okHttpClient = okHttpClient,
        factory = factory
    ).create(BarcodeAPI::class.java)
}
