/*
 * Logs, after each call completes, how OkHttp's cache served it: request and response
 * Cache-Control, whether a cached and/or network response exists, and when each was received,
 * shown in the system time zone. The response is returned unchanged. Logging goes through a
 * LazyDebugLogger configured with DebugPrintCache as its debug switch.
 */
package com.pelmebex.core.network.interceptors

import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object CacheDebugInterceptor : Interceptor {

    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger(tag = "DBG-CACHE", debug = DebugPrintCache)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Proceeds first so the logged request is the one that reached the network or cache,
        // possibly rewritten by later interceptors.
        val response = chain.proceed(chain.request())
        val request = response.request

        logger.log {
            debug("====== BEGIN URL: %s", request.url)
            debug("Request cache control = {%s}", request.cacheControl)
            debug("Response cache control = {%s}", response.cacheControl)
        }

        val cachedResponse = response.cacheResponse
        val networkResponse = response.networkResponse

        // Both branches can hold together: a conditional request revalidated over the network has
        // both cacheResponse and networkResponse.
        if (cachedResponse != null) {
            logger.log {
                debug("This response HAS cached response")
                debug("Cached-Response cache control = {%s}", cachedResponse.cacheControl)
                // receivedResponseAtMillis is epoch millis; e.g. 0 would print 1970-01-01 at the
                // device's zone offset.
                debug(
                    "Cached response from date: " +
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(cachedResponse.receivedResponseAtMillis),
                            ZoneId.systemDefault()
                        )
                )
            }
        } else {
            logger.log { debug("This response has NOT cached response") }
        }

        // No else branch here: a response served only from cache gets no extra line.
        if (networkResponse != null) {
            logger.log {
                debug("This response HAS 'Network' response")
                debug("Network-Response cache control = {%s}", networkResponse.cacheControl)
                debug(
                    "Network response from date: " +
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(networkResponse.receivedResponseAtMillis),
                            ZoneId.systemDefault()
                        )
                )
            }
        }

        logger.log { debug("====== END URL: %s", request.url) }

        return response
    }

    const val DebugPrintCache = false
}
