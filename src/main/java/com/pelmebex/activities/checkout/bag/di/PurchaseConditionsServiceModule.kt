/*
 * Builds the PurchaseConditionsAPI client for Dagger from a base URL, an HTTP client and a
 * converter factory, all of which the graph must supply.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote.PurchaseConditionsAPI

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object PurchaseConditionsServiceModule {

    @Provides
    fun providePurchaseConditionsAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        factory: Converter.Factory,
    ): PurchaseConditionsAPI {
        // With no scope annotation on this method, each injection runs this builder again and gets
        // a new Retrofit proxy.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(factory)
            .build()
            .create(PurchaseConditionsAPI::class.java)
    }
}
