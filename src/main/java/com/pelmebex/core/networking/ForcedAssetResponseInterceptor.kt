/*
 * An OkHttp interceptor that proceeds with each request exactly as received and returns the
 * chain's response unchanged.
 */
package com.pelmebex.core.networking

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ForcedAssetResponseInterceptor(
    private val context: Context,
    private val mapper: (HttpUrl) -> String?
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Any IOException from proceed reaches the caller, as declared.
        return chain.proceed(request)
    }
}
