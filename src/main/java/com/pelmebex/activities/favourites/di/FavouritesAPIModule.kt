/*
 * Builds the Retrofit client for FavouritesAPI on top of the injected OkHttpClient and adds
 * access-token handling for this API only.
 */
package com.pelmebex.activities.favourites.di

import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.favourites.data.remote.FavouritesAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object FavouritesAPIModule {
    @Provides
    @Reusable
    fun provideFavouritesApi(
        baseUrl: HttpUrl,
        client: OkHttpClient,
        factory: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): FavouritesAPI {
        val retrofit = Retrofit.Builder()
        // newBuilder() starts from a copy of the shared client's settings, so the additions below
        // do not change the injected client.
        val oktHttpClientBuilder = client.newBuilder()
        oktHttpClientBuilder.addInterceptor(accessTokenInterceptor)
        // OkHttp calls the authenticator when a response comes back 401 Unauthorized, while the
        // interceptor runs on every request.
        oktHttpClientBuilder.authenticator(accessTokenAuthenticator)

        return retrofit.client(oktHttpClientBuilder.build())
            .baseUrl(baseUrl)
            .addConverterFactory(factory)
            .build()
            .create(FavouritesAPI::class.java)
    }
}
