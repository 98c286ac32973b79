/*
 * When OkHttp gets an authentication challenge, this authenticator refreshes the access token once
 * through the use case and retries the original request with the new Bearer header. It gives up
 * when the response already followed an earlier request, or when the refresh yields no token, so
 * retries cannot loop.
 */
package com.pelmebex.activities.data.remote

import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * An authenticator that fetches a new OAuth2 access token using the [refreshAccessTokenUseCase].
 */
class AccessTokenAuthenticator @Inject constructor(
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.w("Detected authentication error ${response.code}")

        // A non-null priorResponse means this response came after an earlier one, such as a retry
        // or redirect. Returning null stops OkHttp from retrying and hands the failed response to
        // the caller.
        if (response.priorResponse != null) {
            Timber.e("Won't authenticate because we already tried with an Authorization header")
            return null
        }

        // authenticate is synchronous, so runBlocking holds the OkHttp thread until the suspending
        // refresh finishes.
        val token = runBlocking {
            refreshAccessTokenUseCase.invoke()
        }

        // A null token returns null, and OkHttp stops. Otherwise the original request is rebuilt
        // with the fresh token.
        return token?.let { response.request.addAuthorizationHeader(it) }
    }

}
