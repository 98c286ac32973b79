/*
 * Puts the fixed credentials string in the Authorization header in two ways. As an interceptor it
 * adds it to every outgoing request, and as an authenticator it answers an authentication
 * challenge once.
 */
package com.pelmebex.oauth.data.remote

import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class AppAuthenticator(private val credentials: String) : Interceptor, Authenticator {

    @Throws(IOException::class)
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request: Request = chain.request()

        return chain.proceed(buildRequestWithAuthorizationHeader(request))
    }

    /**
     * OkHttp calls this on a 401. A non-null priorResponse means the response already follows an
     * earlier attempt, so returning null ends retries instead of looping.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val priorResponse: Response? = response.priorResponse
        return if (priorResponse != null) {
            Timber.d(
                "Previous attempt of authentication already done, just abort."
            )
            null
        } else {
            val request: Request = response.request
            return buildRequestWithAuthorizationHeader(request)
        }
    }

    private fun buildRequestWithAuthorizationHeader(request: Request): Request {
        return request.newBuilder()
            .header("Authorization", credentials)
            .build()
    }
}
