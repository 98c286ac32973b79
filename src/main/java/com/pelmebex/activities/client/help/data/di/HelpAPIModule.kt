/*
 * Dagger module that builds the two remote clients for help content: an Apollo GraphQL client
 * aimed at the help content URL, and a Retrofit HelpAPI on the app gateway base URL. Both reuse
 * the injected OkHttpClient.
 */
package com.pelmebex.activities.client.help.data.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.pelmebex.activities.client.help.data.remote.HelpAPI
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.domain.Environment
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.core.network.di.HelpContentStackUrl
import com.pelmebex.core.util.RemoteConfigManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class HelpAPIModule {

    /**
     * This is a singleton, so the access_token header is read from remote config for the current
     * environment alias only once, on first injection. Every later query sends that same value.
     */
    @Singleton
    @Provides
    @Named("HelpApolloClient")
    fun provideApolloClient(
        @HelpContentStackUrl url: HttpUrl,
        okHttpClient: OkHttpClient,
        environment: Environment,
        remoteConfigManager: RemoteConfigManager,
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(url.toString())
        .addHttpHeader(
            "access_token",
            remoteConfigManager.getHelpContentStackAccessToken(environment.alias()),
        )
        .okHttpClient(okHttpClient)
        .build()

    /**
     * newBuilder derives a separate client that shares the base client's pool and dispatcher but
     * adds the access-token interceptor and authenticator, leaving the shared OkHttpClient
     * unchanged.
     */
    @Reusable
    @Provides
    fun provideHelpAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator,
    ): HelpAPI = Retrofit
        .Builder()
        .baseUrl(baseUrl)
        .client(
            okHttpClient
                .newBuilder()
                .addInterceptor(accessTokenInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build(),
        )
        .addConverterFactory(converter)
        .build()
        .create(HelpAPI::class.java)
}
