/*
 * Supplies the home feature's data dependencies to Dagger as singletons. The repository is built
 * from the shop base URL together with the data source, labels, settings, remote config and
 * feature switch it needs. The GraphQL client is bound under the name "HomeApolloClient", points
 * at the content stack URL and reuses the shared OkHttpClient. Its access token and branch come
 * from the feature switch, looked up by the current environment's alias.
 */
package com.pelmebex.activities.newhome.data.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.newhome.data.HomeDataSource
import com.pelmebex.activities.newhome.data.HomeRepositoryImpl
import com.pelmebex.activities.newhome.domain.HomeRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.core.network.di.HomesContentStackUrl
import com.pelmebex.core.network.di.ShopBaseUrl
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.SettingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Unlike the branch header name, this one is public, so code outside this file can use it.
 */
const val ACCESS_TOKEN_HEADER = "access_token"
private const val BRANCH_HEADER = "branch"

@Module
object HomeDataModule {

    @Provides
    @Singleton
    fun provideHomeRepository(
        @ShopBaseUrl baseUrl: HttpUrl,
        homeDataSource: HomeDataSource,
        labelsApi: LabelsApi,
        settingsRepository: SettingsRepository,
        remoteConfigManager: RemoteConfigManager,
        featureSwitch: FeatureSwitch,
    ): HomeRepository =
        HomeRepositoryImpl(
            shopUrl = baseUrl,
            homeDataSource = homeDataSource,
            labelsApi = labelsApi,
            settingsRepository = settingsRepository,
            remoteConfigManager = remoteConfigManager,
            featureSwitch = featureSwitch,
        )

    @Provides
    @Named("HomeApolloClient")
    @Singleton
    fun provideApolloClient(
        @HomesContentStackUrl url: HttpUrl,
        okHttpClient: OkHttpClient,
        environment: Environment,
        featureSwitch: FeatureSwitch,
    ): ApolloClient {
        // This is read once, when the singleton client is created, so later changes to the feature
        // switch do not reach this client.
        val (accessToken, branch) = featureSwitch.getHomeContentStackConfig(environment.alias())

        // Both headers are attached to every request this client sends.
        return ApolloClient.Builder()
            .serverUrl(url.toString())
            .addHttpHeader(ACCESS_TOKEN_HEADER, accessToken)
            .addHttpHeader(BRANCH_HEADER, branch)
            .okHttpClient(okHttpClient)
            .build()
    }
}
