/*
 * Builds the Retrofit-backed CustomersAPI for Dagger from a client derived from the shared one, so
 * TokenManager attaches credentials to each request and answers authentication challenges.
 */
package com.pelmebex.activities.customer.data.di

import com.pelmebex.activities.customer.data.remote.CustomersAPI
import com.pelmebex.oauth.data.remote.TokenManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CustomersAPIModule {

    @Provides
    @Reusable
    fun provideCustomersAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        tokenManager: TokenManager
    ): CustomersAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(tokenManager)
                .authenticator(tokenManager)
                .build()
        )
        .addConverterFactory(converter)
        .build().create(CustomersAPI::class.java)
}
