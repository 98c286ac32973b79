package com.pelmebex.core.network.interceptors

import okhttp3.OkHttpClient

/**
 * Designed to install interceptors on a [OkHttpClient]; does nothing by default
 */
interface MockerInterceptor {
    /**
     * The empty default leaves the builder unchanged, so implementations may skip it.
     */
    fun installInterceptor(okHttpBuilder: OkHttpClient.Builder) {}
}
