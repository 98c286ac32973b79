/*
 * Repeats requests for Retrofit methods annotated with Retry. Each attempt that throws an
 * IOException or returns a server-error status waits the annotation's delay and then tries again.
 * After all attempts, one final unguarded call is made.
 */
package com.pelmebex.core.network.interceptors

import com.pelmebex.core.network.Retry
import com.pelmebex.core.network.serverErrors
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val retry = request.tag(Invocation::class.java)?.let {
            it.method().getAnnotation(Retry::class.java)
        }
        retry?.let { currentRetry ->
            for (attempt in 1..currentRetry.attempts) {
                try {
                    val response = chain.proceed(request)
                    if (response.code !in serverErrors) {
                        return response
                    }
                    response.close()
                } catch (ex: IOException) {
                    // A cancelled call rethrows at once instead of being retried.
                    if (chain.call().isCanceled()) throw ex
                }
                Timber.tag("Network").w("Retrying Attempt $attempt")
                // Blocks the interceptor thread for the delay, because intercept is not a suspend
                // function.
                runBlocking {
                    delay(currentRetry.delay)
                }
            }
        }
        // With attempts = 3, a failing endpoint is hit four times, and this last result or
        // exception reaches the caller.
        return chain.proceed(request)
    }
}
