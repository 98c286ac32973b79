/*
 * Provides the singleton OkHttpClient and the converter factory used for Retrofit. The client gets
 * a 3 MiB disk cache in the app cache directory and a 50-second read timeout. It then adds every
 * interceptor in the multibound set, followed by four fixed interceptors in a set order. The
 * converter factory is Jackson-based and is wrapped in
 * CatchConversionErrorsConverterFactoryWrapper.
 */
package com.pelmebex.activities.data.di

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.core.network.interceptors.CacheFallbackInterceptor
import com.pelmebex.core.network.interceptors.RetryInterceptor
import com.pelmebex.core.network.interceptors.UserAgentInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
object NetworkingBaseModule {

    /**
     * Read timeout in seconds, so a response that stalls for longer than 50 seconds fails the
     * call.
     */
    private const val READ_TO_SECS = 50L

    /**
     * Being a singleton, all injections share one client, and therefore one connection pool and
     * one cache directory.
     */
    @Provides
    @Singleton
    fun provideClient(
        @ApplicationContext context: Context,
        builder: OkHttpClient.Builder,
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        retryInterceptor: RetryInterceptor,
        cacheFallbackInterceptor: CacheFallbackInterceptor,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient =
        builder
            .cache(Cache(File(context.cacheDir, "n"), 3L * 1024L * 1024L))
            .readTimeout(READ_TO_SECS, TimeUnit.SECONDS)
            .apply {
                // The shown code sets no order among the set members, so none of them should
                // depend on running before another.
                interceptors.forEach { addInterceptor(it) }
                // OkHttp runs application interceptors in the order they were added, so outgoing
                // requests pass the set members first and these four last, and responses return in
                // reverse.
                addInterceptor(cacheFallbackInterceptor)
                addInterceptor(retryInterceptor)
                addInterceptor(loggingInterceptor)
                addInterceptor(userAgentInterceptor)
            }
            .build()

    @Provides
    fun provideJacksonConverterFactory(objectMapper: ObjectMapper): Converter.Factory =
        JacksonConverterFactory.create(objectMapper)
            .let(::CatchConversionErrorsConverterFactoryWrapper)
}
