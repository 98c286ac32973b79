/*
 * In debug builds, logs whether each response came from the cache or the network, together with
 * its success and URL; release builds only forward the request.
 */
package com.pelmebex.core.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class OriginInterceptor(private val isDebug: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isDebug) {
            return chain.proceed(request)
        }

        val res = chain.proceed(request)
        val result = if (res.isSuccessful) "Successful" else "Failed"
        val logger = Timber.tag("Network")
        // The cache is checked first, so a conditional hit that carries both responses is logged
        // as cache.
        when {
            res.cacheResponse != null -> logger.d("ORIGIN: 🧠 $result (CACHE) - ${request.url}")
            res.networkResponse != null -> logger.d("ORIGIN: ☁️ $result (NETWORK) - ${request.url}")
            else -> null
        }
        return res
    }
}
