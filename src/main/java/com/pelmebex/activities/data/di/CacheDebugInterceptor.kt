/*
 * Logs, for each HTTP exchange, the URL and cache-control headers of the request and response. It
 * then logs whether OkHttp answered from its cache, from the network or both, with the time each
 * part was received. The response passes through unchanged; the interceptor only observes the
 * result of proceed.
 */
package com.pelmebex.activities.data.di

import com.pelmebex.activities.core.util.LazyDebugLogger
import com.pelmebex.activities.core.util.LevelLoggerOutput
import com.pelmebex.activities.core.util.defaultMangoLogger
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Interceptor debugging class can be used for debugging that HTTP Cache implementation works or not.
 */
object CacheDebugInterceptor : Interceptor {
    const val DebugPrintCache = false
    /**
     * Created once with the DebugPrintCache flag; every log block below goes through it under the
     * DBG-CACHE label.
     */
    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("DBG-CACHE", DebugPrintCache)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Proceeds first so the logs describe the finished response; response.request is read
        // afterwards because it can differ from the original request after redirects or
        // follow-ups.
        val response = chain.proceed(chain.request())
        val request = response.request

        logger.log {
            debug("====== BEGIN URL: %s", request.url)
            debug("Request cache control = {%s}", request.cacheControl)
            debug("Response cache control = {%s}", response.cacheControl)
        }

        // OkHttp sets cacheResponse when the cache supplied or validated this response, so a
        // conditional request can set both this and networkResponse; receivedResponseAtMillis is
        // epoch milliseconds shown in the default time zone.
        response.cacheResponse.also { cache ->
            if (cache != null) {
                logger.log {
                    debug("This response HAS cached response")
                    debug("Cached-Response cache control = {%s}", cache.cacheControl)
                    debug(
                        "Cached response from date: " + ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(cache.receivedResponseAtMillis),
                            ZoneId.systemDefault()
                        )
                    )
                }
            } else {
                logger.log {
                    debug("This response has NOT cached response")
                }
            }
        }

        // Unlike the cache branch, a missing network response logs nothing.
        response.networkResponse.also { network ->
            if (network != null) {
                logger.log {
                    debug("This response HAS 'Network' response")
                    debug("Network-Response cache control = {%s}", network.cacheControl)
                    debug(
                        "Network response from date: " + ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(network.receivedResponseAtMillis),
                            ZoneId.systemDefault()
                        )
                    )
                }
            }
        }

        logger.log {
            debug("====== END URL: %s", request.url)
        }

        return response
    }

}
