/*
 * Dagger module that wires the consent feature's network and data layers. It builds a Retrofit
 * client for ConsentAPI on the app gateway base URL, then passes that API, the local store, the
 * feature switch and remote config into ConsentRepositoryImpl.
 */
package com.pelmebex.activities.consent.data.di

import com.pelmebex.activities.consent.data.local.ConsentDataStore
import com.pelmebex.activities.consent.data.remote.ConsentAPI
import com.pelmebex.activities.consent.data.remote.ConsentRepositoryImpl
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.core.util.RemoteConfigManager

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object ConsentModule {

    @Provides
    @Reusable
    fun provideConsentAPI(@AppGatewayBaseUrl baseUrl: HttpUrl, okHttpClient: OkHttpClient, converter: Converter.Factory): ConsentAPI {
        // @Reusable lets Dagger share a built API instance but does not promise a single one.
        // Every build uses the injected OkHttpClient and converter factory, so interceptors and
        // serialization come from those shared bindings.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()

        return retrofit.create(ConsentAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideCachedConsentRepository(
        consentAPI: ConsentAPI,
        consentDataStore: ConsentDataStore,
        featureSwitch: FeatureSwitch,
        remoteConfigManager: RemoteConfigManager
    ): ConsentRepository {
        return ConsentRepositoryImpl(consentAPI, consentDataStore, featureSwitch, remoteConfigManager)
    }

}
