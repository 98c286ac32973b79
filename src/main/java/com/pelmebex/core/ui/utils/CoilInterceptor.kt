/*
 * Rewrites each Coil request URL by adding every entry of a shared parameter map as a query
 * parameter, then passes the new request on down the chain.
 */
package com.pelmebex.core.ui.utils

import android.util.Log

import coil.intercept.Interceptor
import coil.request.ImageResult

import okhttp3.HttpUrl.Companion.toHttpUrl

object CoilInterceptor : Interceptor {

    val config = CoilInterceptorConfig()

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        Log.d("COIL - Intercept", "${config} ${this}")
        // toHttpUrl throws IllegalArgumentException when the request data is not an http or https
        // URL.
        val urlBuilder = chain.request.data.toString()
            .toHttpUrl()
            .newBuilder()

        // addQueryParameter appends rather than replaces, so a URL that already carries imdensity
        // ends up with a second copy.
        config.params.forEach {
            urlBuilder.addQueryParameter(it.key, it.value)
        }

        val newUrl = urlBuilder.build()
        val newRequest = chain.request
            .newBuilder()
            .data(newUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
