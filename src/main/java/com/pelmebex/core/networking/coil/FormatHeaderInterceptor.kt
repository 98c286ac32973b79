package com.pelmebex.core.networking.coil

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the image servers which formats the app decodes, so they can answer with WebP instead of
 * a heavier format. A request that already names its Accept header keeps it.
 */
object FormatHeaderInterceptor : Interceptor {
    private const val HEADER_ACCEPT = "Accept"
    private const val IMAGE_FORMATS = "image/webp,image/*;q=0.8"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER_ACCEPT) != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER_ACCEPT, IMAGE_FORMATS).build())
    }
}
