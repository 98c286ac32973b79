/*
 * Serves cached responses when the network fails, for Retrofit methods annotated with
 * CacheFallback. The request is first tried normally. A thrown error or a server-error status then
 * triggers a second attempt that may only use the cache. Unannotated requests pass straight
 * through.
 */
package com.pelmebex.core.network.interceptors

import com.pelmebex.core.network.CacheFallback
import com.pelmebex.core.network.serverErrors
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

class CacheFallbackInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()
        val cacheFallback = initialRequest.tag(Invocation::class.java)?.let {
            it.method().getAnnotation(CacheFallback::class.java)
        }

        return if (cacheFallback != null) {
            runCatching {
                chain.proceed(initialRequest)
            }.fold(
                onSuccess = { response ->
                    val responseCode = response.code
                    if (responseCode in serverErrors) {
                        // The failed response is closed before the relaunch so that its body does
                        // not keep the connection held.
                        response.close()
                        relaunch(chain, initialRequest, cacheFallback.fallbackInSeconds)
                    } else response
                },
                onFailure = {
                    relaunch(chain, initialRequest, cacheFallback.fallbackInSeconds)
                }
            )
        } else {
            chain.proceed(initialRequest)
        }
    }

    private fun relaunch(chain: Interceptor.Chain, request: Request, maxStale: Int): Response {
        Timber.tag("Network").w("RETRYING WITH CACHE")

        // only-if-cached forbids any network use, and max-stale accepts entries up to maxStale
        // seconds past expiry; with 3600, an entry that expired an hour ago still qualifies.
        val cacheControl = "public, only-if-cached, max-stale=$maxStale"
        val updatedRequest = request.newBuilder()
            .header("Cache-Control", cacheControl)
            .removeHeader("Pragma")
            .build()

        return chain.proceed(updatedRequest)
    }
}
