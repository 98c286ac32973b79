/*
 * Builds the Retrofit client for OAuthAPI from an injected base URL, HTTP client and converter
 * factory. Credential handling goes only on a client derived from the injected one.
 */
package com.pelmebex.activities.data.remote.di

import com.pelmebex.activities.core.networking.AppAuthenticator
import com.pelmebex.activities.data.remote.OAuthAPI

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object OauthAPIModule {

    @Provides
    internal fun provideOAuthAPIRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        @Named("OAuthCredential") credentials: String
    ): OAuthAPI {
        // One AppAuthenticator instance acts as both authenticator and interceptor. It is built
        // from the string bound under the OAuthCredential name.
        val authenticator = AppAuthenticator(credentials)

        return Retrofit
            .Builder()
            .apply {
                baseUrl(baseUrl)
                // newBuilder derives a separate client, so the shared injected OkHttpClient stays
                // without these auth hooks.
                client(
                    okHttpClient
                        .newBuilder()
                        .authenticator(authenticator)
                        .addInterceptor(authenticator)
                        .build()
                )
                addConverterFactory(converter)
            }
            .build()
            .create(OAuthAPI::class.java)
    }
}
