/*
 * Rewrites the User-Agent header on every request that passes through the OkHttp chain. The new
 * value starts with a fixed app identifier, then the Android release and whether the device is a
 * tablet or smartphone, and ends with any User-Agent the request already carried.
 */
package com.pelmebex.activities.core.networking

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Installs a custom UA into each subsequently requests
 *
 * @constructor Create [UserAgentInterceptor]
 */
class UserAgentInterceptor(private val isTablet: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request() ?: error("This shouldn't happen")
        val original = request.header("User-Agent").orEmpty()
        val response = chain.proceed(
            request.newBuilder()
                .header("User-Agent", createUserAgentString(original))
                .build()
        )
        return response
    }

    private fun createUserAgentString(original: String): String {

        // The separator is added only when an earlier value exists, so a request with no
        // User-Agent gets just the app identifier and no trailing "; ".
        val firstLink = if (original.isNotEmpty()) "; " else ""
        val tablet = if (isTablet) "tablet" else "smartphone"

        return "Mango/21.20.00 (Android ${Build.VERSION.RELEASE} $tablet; BuildType=prodWorld-release)$firstLink$original"
    }

}
