/*
 * Adds the credentials as an Authorization header to each outgoing request. On an authentication
 * challenge it retries once, and returns null when the response already has a prior response,
 * which ends the retries.
 */
package com.pelmebex.activities.core.networking

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

internal class AppAuthenticator(private val credentials: String) : Interceptor, Authenticator {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authenticatedRequest = request.newBuilder()
            .addHeader("Authorization", credentials).build()
        return chain.proceed(authenticatedRequest)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) {
            Timber.d("Previous attempt of authentication already done, just abort.")
            return null
        }
        // header replaces any existing Authorization value, whereas addHeader in intercept appends
        // one.
        return response.request.newBuilder()
            .header("Authorization", credentials)
            .build()
    }
}
