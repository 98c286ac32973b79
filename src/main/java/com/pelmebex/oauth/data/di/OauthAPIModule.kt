/*
 * Builds two Retrofit OAuthAPI clients on the shared OkHttpClient and gateway base URL. The
 * default client sends the client credentials through AppAuthenticator, while the one named
 * AnonymousOauthApi adds only the cookie interceptor. Both derive their client with newBuilder, so
 * the added interceptors stay off the injected base client.
 */
package com.pelmebex.oauth.data.di

import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.oauth.data.remote.AppAuthenticator
import com.pelmebex.oauth.data.remote.api.OAuthAPI
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor
import dagger.Module
import dagger.Provides
import java.nio.charset.Charset
import javax.inject.Named
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object OauthAPIModule {
    @Provides
    internal fun provideOAuthAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        @Named("ClientCredentials") credentials: String,
        webCookiesInterceptor: WebCookiesInterceptor
    ): OAuthAPI {
        // One AppAuthenticator serves two roles: as an interceptor it adds the header up front,
        // and as an authenticator it answers a 401 with a single retry.
        val authenticator = AppAuthenticator(credentials)

        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            // Interceptors run in the order they are added, so the Authorization header is already
            // set when the cookie interceptor sees the request.
            client(
                okHttpClient.newBuilder()
                    .authenticator(authenticator)
                    .addInterceptor(authenticator)
                    .addInterceptor(webCookiesInterceptor)
                    .build()
            )
            addConverterFactory(converter)
        }.build().create(OAuthAPI::class.java)
    }

    @Provides
    @Named("AnonymousOauthApi")
    internal fun provideBasicOAuthAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        webCookiesInterceptor: WebCookiesInterceptor
    ): OAuthAPI = Retrofit.Builder()
        .apply {
            baseUrl(baseUrl)
            client(
                okHttpClient
                    .newBuilder()
                    .addInterceptor(webCookiesInterceptor)
                    .build()
            )
            addConverterFactory(converter)
        }.build().create(OAuthAPI::class.java)

    /**
     * Encodes the client id and secret as a Basic Authorization header value using UTF-8.
     */
    @Provides
    @Named("ClientCredentials")
    fun provideOAuthCredential(): String = Credentials
        .basic("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", charset = Charset.forName("UTF-8"))
}
