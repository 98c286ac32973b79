/*
 * Rewrites each outgoing OkHttp request so its User-Agent begins with the text of a
 * UserAgentHeader built from the constructor's device and build values, then passes the rewritten
 * request down the chain.
 */
package com.pelmebex.core.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Prefixes the request's User-Agent with the app's UserAgentHeader info.
 */
class UserAgentInterceptor(
    private val isTablet: Boolean,
    private val systemVersion: String,
    private val appVersion: String,
    private val buildFlavor: String,
    private val buildType: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val useOriginalUserAgent = request.header("User-Agent") ?: ""
        val userAgent = createUserAgent(useOriginalUserAgent)
        val newRequest = request.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(newRequest)
    }

    private fun createUserAgent(originalUserAgent: String): String {
        val headersUserAgent = UserAgentHeader(isTablet, systemVersion, appVersion, buildFlavor, buildType).toString()
        // An incoming header X becomes "<built>; X", while a missing or empty header leaves only
        // the built text, so there is never a dangling separator.
        return if (originalUserAgent.isNotEmpty()) "$headersUserAgent; $originalUserAgent" else headersUserAgent
    }
}
