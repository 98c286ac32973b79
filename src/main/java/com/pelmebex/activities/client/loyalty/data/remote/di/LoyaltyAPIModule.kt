/*
 * Dagger provider that builds LoyaltyAPI on the shared OkHttp client, adding access-token handling
 * for these calls only.
 */
package com.pelmebex.activities.client.loyalty.data.remote.di

import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyAPI
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object LoyaltyAPIModule {

    @Provides
    fun provideLoyaltyAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): LoyaltyAPI = Retrofit.Builder().apply {
        // The gateway base URL, chosen by the @AppGatewayBaseUrl qualifier.
        baseUrl(baseUrl)
        // newBuilder leaves the injected client unchanged. The interceptor acts on each request,
        // and OkHttp calls the authenticator on 401 responses.
        client(
            okHttpClient.newBuilder()
                .addInterceptor(accessTokenInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build()
        )
        // The injected converter decides how bodies are serialized.
        addConverterFactory(converter)
    }.build().create(LoyaltyAPI::class.java)
}
