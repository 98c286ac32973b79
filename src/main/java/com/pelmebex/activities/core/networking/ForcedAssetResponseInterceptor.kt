/*
 * Passes every OkHttp request unchanged to the rest of the chain and returns the response it gets
 * back.
 */
package com.pelmebex.activities.core.networking

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ForcedAssetResponseInterceptor(
    private val context: Context,
    private val mapper: (HttpUrl) -> String?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
