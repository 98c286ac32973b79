package com.pelmebex.core.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class PragmaInterceptor(private val isDebug: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (isDebug) {
            // Asks Akamai edges to return cache status and cache key headers; debug builds only.
            val newRequest = request.newBuilder().header("Pragma", "akamai-x-cache-on, akamai-x-get-cache-key").build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(request)
        }
    }
}
