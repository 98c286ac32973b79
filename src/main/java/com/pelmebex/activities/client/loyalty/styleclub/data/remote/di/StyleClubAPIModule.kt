/*
 * Supplies StyleClubAPI to Dagger by building a Retrofit instance from the shared shop base URL,
 * OkHttp client and converter factory. The shared client is copied and given an access-token
 * interceptor and authenticator, so only calls made through this API gain them.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.remote.di

import com.pelmebex.activities.client.loyalty.styleclub.data.remote.StyleClubAPI
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.core.network.di.ApiShopBaseUrl
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object StyleClubAPIModule {

    /**
     * This method is unscoped, so each injection builds a new Retrofit instance and API proxy.
     */
    @Provides
    fun provideStyleClubAPI(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): StyleClubAPI {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        // newBuilder leaves the injected client unchanged; the interceptor runs on every request,
        // and the authenticator runs on authentication challenges such as 401 responses.
        builder.client(
            okHttpClient.newBuilder()
                .addInterceptor(accessTokenInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build()
        )
        builder.addConverterFactory(converter)
        return builder.build().create(StyleClubAPI::class.java)
    }
}
