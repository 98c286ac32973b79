/*
 * Supplies two Retrofit services to Dagger, and both are built the same way. The shared
 * OkHttpClient is copied with newBuilder, given the access token interceptor and authenticator,
 * and wrapped in Retrofit with the injected converter factory. The two providers differ only in
 * the base URL qualifier: AppGatewayBaseUrl for MyPurchasesAPI and ApiShopBaseUrl for
 * MyPurchasesNewAPI.
 */
package com.pelmebex.activities.client.mypurchases.data.di

import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesAPI
import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesNewAPI
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.core.network.di.ApiShopBaseUrl
import com.pelmebex.core.network.di.AppGatewayBaseUrl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object MyPurchasesAPIModule {

    @Reusable
    @Provides
    fun provideMyPurchasesAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator,
    ): MyPurchasesAPI {
        // newBuilder derives a client for this service alone: the injected client is left
        // unchanged but shares its connection pool and dispatcher, the interceptor is added after
        // any it already has, and the authenticator replaces any it had.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(accessTokenInterceptor)
                    .authenticator(accessTokenAuthenticator)
                    .build(),
            )
            .addConverterFactory(converter)
            .build()
        // Retrofit builds the interface implementation at runtime from its annotations, and
        // relative paths resolve against the gateway base URL.
        return retrofit.create(MyPurchasesAPI::class.java)
    }

    @Reusable
    @Provides
    fun provideMyPurchasesNewAPI(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator,
    ): MyPurchasesNewAPI {
        // Same client setup as the gateway service, but paths resolve against the ApiShop base
        // URL.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(accessTokenInterceptor)
                    .authenticator(accessTokenAuthenticator)
                    .build(),
            )
            .addConverterFactory(converter)
            .build()
        return retrofit.create(MyPurchasesNewAPI::class.java)
    }
}
