/*
 * Builds the Retrofit client for RegistriesAPISecured. It uses the same base URL and converter as
 * the plain client, but adds the TokenManager to a derived OkHttp client, so every call through
 * this interface carries token handling.
 */
package com.pelmebex.activities.client.account.registry.data.remote.di

import com.pelmebex.activities.client.account.registry.data.remote.RegistriesAPISecured
import com.pelmebex.oauth.data.remote.TokenManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object RegistriesAPISecuredModule {
    @Provides
    @Reusable
    fun provideRegistriesAPIRSecuredRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        tokenManager: TokenManager,
    ): RegistriesAPISecured {
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            // The same TokenManager is registered twice: as an interceptor, which runs on every
            // request, and as an authenticator, which OkHttp calls when a response comes back 401.
            client(
                okHttpClient
                    .newBuilder()
                    .addInterceptor(tokenManager)
                    .authenticator(tokenManager)
                    .build()
            )
            addConverterFactory(converter)
        }.build().create(RegistriesAPISecured::class.java)
    }
}
