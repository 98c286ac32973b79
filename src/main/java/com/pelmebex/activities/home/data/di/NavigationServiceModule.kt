/*
 * Supplies the NavigationAPI Retrofit service to Dagger. It is built from the injected base URL,
 * the converter factory and a derived copy of the shared OkHttp client that has the navigation
 * mock interceptor installed.
 */
package com.pelmebex.activities.home.data.di

import com.pelmebex.activities.home.data.remote.NavigationAPI
import com.pelmebex.activities.home.data.remote.NavigationMockerInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object NavigationServiceModule{
    @Provides
    fun provideNavigationAPI(baseUrl: HttpUrl, okHttpClient: OkHttpClient, converter: Converter.Factory): NavigationAPI {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.addConverterFactory(converter)
        retrofitBuilder.baseUrl(baseUrl)

        // newBuilder derives a separate client, so the interceptor applies only to this API and
        // the injected client keeps its own interceptor chain.
        val okHttpBuilder = okHttpClient.newBuilder()
        NavigationMockerInterceptor.installInterceptor(okHttpBuilder)

        retrofitBuilder.client(okHttpBuilder.build())
        return retrofitBuilder.build().create(NavigationAPI::class.java)
    }

}
