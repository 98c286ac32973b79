package com.pelmebex.activities.customer.data.di

import com.pelmebex.activities.customer.data.remote.AuthCustomerAPI
import com.pelmebex.activities.customer.data.remote.CustomerAPI
import com.pelmebex.activities.customer.data.remote.ObfuscatedCustomerAPI
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CustomerDataSourceModule {

    /**
     * Passes the shared client through callFactory, so no interceptor is added for this API.
     */
    @Provides
    fun provideCustomersAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): ObfuscatedCustomerAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .callFactory(okHttpClient)
        .build()
        .create(ObfuscatedCustomerAPI::class.java)

    @Provides
    fun provideCustomerAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        webCookiesInterceptor: WebCookiesInterceptor,
    ): CustomerAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient.newBuilder().addInterceptor(webCookiesInterceptor).build())
        .addConverterFactory(converter)
        .build()
        .create(CustomerAPI::class.java)

    /**
     * The interceptor runs on every request, while OkHttp consults the authenticator only when a
     * response demands authentication, such as a 401.
     */
    @Provides
    fun provideAuthCustomersAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator,
    ): AuthCustomerAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(accessTokenInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build()
        )
        .addConverterFactory(converter)
        .build()
        .create(AuthCustomerAPI::class.java)
}
