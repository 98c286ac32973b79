/*
 * Builds the Retrofit MyPurchasesAPI for Dagger. It copies the injected client, adds the
 * access-token interceptor, the authenticator and the mock hook to the copy only, and pairs that
 * copy with the shared converter and then the Accept-Language converter factory.
 */
package com.pelmebex.activities.client.mypurchases.data.remote.di

import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesAPI
import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesMockerInterceptor
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.core.networking.AcceptLanguageFromCountryConverterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object MyPurchasesAPIModule {

    @Provides
    @Reusable
    @Suppress("LongParameterList")
    fun provideMyPurchasesAPI(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): MyPurchasesAPI {

        return Retrofit.Builder().apply {
            baseUrl(baseUrl)

            // newBuilder copies the shared client's settings, so the additions below leave the
            // injected OkHttpClient unchanged for its other users.
            val newClient = okHttpClient.newBuilder().apply {
                addInterceptor(accessTokenInterceptor)
                authenticator(accessTokenAuthenticator)
                MyPurchasesMockerInterceptor.installInterceptor(this)
            }.build()

            client(newClient)
            // Retrofit asks converter factories in the order they were added, so the shared
            // converter gets first claim on every type.
            addConverterFactory(converter)
            addConverterFactory(AcceptLanguageFromCountryConverterFactory())
        }.build()
            .create(MyPurchasesAPI::class.java)
    }
}
