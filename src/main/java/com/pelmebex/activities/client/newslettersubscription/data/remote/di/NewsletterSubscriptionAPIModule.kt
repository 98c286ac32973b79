/*
 * Builds the Retrofit client for the newsletter subscription endpoints. It combines the gateway
 * base URL, a shared OkHttp client and a converter factory, all of which Dagger must supply.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote.di

import com.pelmebex.activities.client.newslettersubscription.data.remote.NewsletterSubscriptionAPI
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.create

@Module
object NewsletterSubscriptionAPIModule {

    @Provides
    @Reusable
    fun provideNewsletterSubscriptionAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): NewsletterSubscriptionAPI {
        // create() takes the interface type from the return type. @Reusable lets Dagger reuse an
        // instance without promising a single one.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create()
    }
}
