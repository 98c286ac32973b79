/*
 * Hook for adding interceptors to an OkHttp builder; by default it adds nothing.
 */
package com.pelmebex.activities.core.networking

import okhttp3.OkHttpClient

interface MockerInterceptor {
    fun installInterceptor(okHttpBuilder: OkHttpClient.Builder) = Unit
}
