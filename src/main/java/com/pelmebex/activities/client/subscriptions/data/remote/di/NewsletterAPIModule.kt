/*
 * Builds the NewsletterAPI Retrofit client for Dagger from the shop base URL, the shared
 * OkHttpClient and the converter factory. The shared client is copied with newBuilder, so the
 * added interceptor and authenticator apply only to newsletter calls and leave the original client
 * unchanged.
 */
package com.pelmebex.activities.client.subscriptions.data.remote.di

import com.pelmebex.activities.client.subscriptions.data.remote.NewsletterAPI
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.core.network.di.ApiShopBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.create

@Module
object NewsletterAPIModule {

    /**
     * Unscoped, so Dagger runs this and builds a new Retrofit instance on each injection. The
     * reified create() takes the service type from the declared return type.
     */
    @Provides
    fun provideNewsletterAPI(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): NewsletterAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(accessTokenInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build()
        )
        .addConverterFactory(converter)
        .build()
        .create()

}
