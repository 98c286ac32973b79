package com.pelmebex.ugc.di

import com.pelmebex.ugc.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the photoslurp authentication token to every request of the UGC client.
 */
class AuthenticationHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", BuildConfig.AUTHENTICATION_PHOTOSLURP)
                .build()
        )
}
