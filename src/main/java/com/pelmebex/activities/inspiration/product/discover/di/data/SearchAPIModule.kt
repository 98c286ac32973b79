/*
 * Provides SearchAPI as a Retrofit-generated client, built from the injected OkHttp client,
 * converter factory and base URL through a networking helper extension. @Reusable lets Dagger
 * cache and share an instance without tying it to a scope.
 */
package com.pelmebex.activities.inspiration.product.discover.di.data

import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createStandardIphoneViewListenerClientAPI
import com.pelmebex.activities.inspiration.product.discover.data.SearchAPI

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter

@Module
object SearchAPIModule {
    @Provides
    @Reusable
    internal fun provideSearchApi(
            client: OkHttpClient,
            factory: Converter.Factory,
            baseUrl: HttpUrl,
            networkingServicesModuleHelper: NetworkingServicesModuleHelper
    ):SearchAPI{
        val retrofit = networkingServicesModuleHelper.createStandardIphoneViewListenerClientAPI(baseUrl, client, factory)
        // Retrofit generates the SearchAPI implementation from its annotated interface.
        return retrofit.create(SearchAPI::class.java)
    }
}
