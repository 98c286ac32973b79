/*
 * Holds a target URL and its OkHttp headers without allowing changes. create substitutes an empty
 * header set for null, and withExtraHeaders returns a new copy with the added entries.
 */
package com.pelmebex.activities.presentation.webviews

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class WebViewTargetPageData private constructor(val url: String, val headers: Headers) {
    companion object {
        private fun defaultHeaders(): Headers {
            return Headers.Builder().build()
        }

        fun create(url: String, headers: Headers? = null): WebViewTargetPageData {
            return WebViewTargetPageData(url, headers ?: defaultHeaders())
        }
    }

    fun withExtraHeaders(extraHeaders: Map<String, String>): WebViewTargetPageData {
        // addAll appends, so a name that is already present keeps its old value alongside the new
        // one.
        val newHeaders = headers.newBuilder().addAll(extraHeaders.toHeaders()).build()
        return WebViewTargetPageData(url, newHeaders)
    }

    fun getFlattenedHeaders(): Map<String, String> {
        // Repeated names collapse into one entry. For example, two "Accept" values "a" and "b"
        // become "a,b".
        return headers.names().associateWith { name ->
            headers.values(name).joinToString(",")
        }
    }
}
