/*
 * Dagger module that builds the OAuthAPI Retrofit client. It supplies a Basic credential string,
 * wraps it in an AppAuthenticator, and adds that authenticator to a copy of the shared
 * OkHttpClient. The client then gets the injected base URL and converter.
 */
package com.pelmebex.oauth.data.remote.di

import com.pelmebex.core.network.interceptors.AppAuthenticator
import com.pelmebex.oauth.data.remote.OAuthAPI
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

    /**
     * Credentials.basic encodes the client id and secret as a UTF-8 Basic authorization header
     * value.
     */
    @Provides
    @Named("OAuthCredential")
    fun provideOAuthCredential(): String =
        Credentials.basic("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", Charset.forName("UTF-8"))

    @Provides
    internal fun provideOAuthAPIRetrofit(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        @Named("OAuthCredential") credentials: String
    ): OAuthAPI {
        val authenticator = AppAuthenticator(credentials)
        // newBuilder leaves the shared client unchanged, so the authenticator applies only to
        // OAuth calls. It is registered both as an interceptor, which runs on every request, and
        // as an authenticator, which runs on 401 responses.
        val client = okHttpClient.newBuilder()
            .authenticator(authenticator)
            .addInterceptor(authenticator)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converter)
            .build()
            .create(OAuthAPI::class.java)
    }
}
