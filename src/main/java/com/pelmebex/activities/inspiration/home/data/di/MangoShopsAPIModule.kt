/*
 * Supplies Dagger with a MangoShopsAPI. It passes the injected base URL, OkHttp client and
 * converter factory to the helper's createStandardIphoneViewListenerClientAPI, then creates the
 * interface from the result.
 */
package com.pelmebex.activities.inspiration.home.data.di

import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createStandardIphoneViewListenerClientAPI
import com.pelmebex.activities.inspiration.home.data.remote.MangoShopsAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter

@Module
class MangoShopsAPIModule {

    @Reusable
    @Provides
    fun provideShopBrandAPI(
        client: OkHttpClient,
        factory: Converter.Factory,
        networkingServicesModuleHelper: NetworkingServicesModuleHelper,
        bseUrl: HttpUrl
    ): MangoShopsAPI {
        return networkingServicesModuleHelper.createStandardIphoneViewListenerClientAPI(
            bseUrl, client, factory
        )
            .create(MangoShopsAPI::class.java)
    }
}
