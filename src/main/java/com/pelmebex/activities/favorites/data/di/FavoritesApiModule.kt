/*
 * Builds the Retrofit FavoritesApi against the app gateway base URL, on a copy of the shared
 * OkHttpClient that adds the access-token interceptor and authenticator.
 */
package com.pelmebex.activities.favorites.data.di

import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.favorites.data.remote.FavoritesApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object FavoritesApiModule {

    @Provides
    @Reusable
    fun provideFavoritesApi(@AppGatewayBaseUrl baseUrl: HttpUrl, client: OkHttpClient, factory: Converter.Factory, accessTokenInterceptor: AccessTokenInterceptor, accessTokenAuthenticator: AccessTokenAuthenticator) : FavoritesApi {
        // newBuilder derives a separate client, so the token handling applies only to favorites
        // calls and the shared client stays unchanged; @Reusable lets Dagger cache the API without
        // promising a single instance.
        return Retrofit.Builder()
            .client(client
                .newBuilder()
                .addInterceptor(accessTokenInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build()
            )
            .baseUrl(baseUrl)
            .addConverterFactory(factory)
            .build()
            .create(FavoritesApi::class.java)
    }

}
