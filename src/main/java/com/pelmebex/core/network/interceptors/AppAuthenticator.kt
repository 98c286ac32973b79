/*
 * Attaches a fixed Authorization header to requests, both up front as an interceptor and, when
 * OkHttp asks after a challenge, as an authenticator that retries only once per request chain.
 */
package com.pelmebex.core.network.interceptors

import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class AppAuthenticator(
    private val credentials: String,
) : Interceptor, Authenticator {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(buildRequestWithAuthorizationHeader(chain.request()))
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this request already carried the header and was rejected again;
        // returning null stops OkHttp retrying.
        if (response.priorResponse != null) {
            Timber.d("Previous attempt of authentication already done, just abort.")
            return null
        }

        return buildRequestWithAuthorizationHeader(response.request)
    }

    private fun buildRequestWithAuthorizationHeader(request: Request) =
        request.newBuilder()
            .header("Authorization", credentials)
            .build()
}
