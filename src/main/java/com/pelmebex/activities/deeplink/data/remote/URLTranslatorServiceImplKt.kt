/*
 * Rebuilds the redirect chain of an OkHttp response by following its prior responses, then logs it
 * and wraps it in a CallChain.
 */
package com.pelmebex.activities.deeplink.data.remote

import okhttp3.HttpUrl
import okhttp3.Response
import timber.log.Timber

private const val VALID_DEEP_LINKING_DOMAIN = "shop.store.example"

internal fun CallChain.analyzeOkHttpRedirects(response: Response?): CallChain {
    var callResponse = response
    val httpUrls = mutableListOf<HttpUrl>()
    do {
        if (callResponse != null) {
            httpUrls.add(callResponse.request.url)
        }

        callResponse = callResponse?.priorResponse
    } while (callResponse != null)

    // URLs are gathered from the final response back to the first, so a redirect from A to B to C
    // gives [C, B, A], which reverses to [A, B, C].
    val redirectPath = httpUrls.reversed()
    Timber.d(redirectPath.joinToString(prefix = "Redirection path: \n", postfix = "\n", separator = "\n") { it.toString() })

    return CallChain(
        redirectPath,
        validDomain
    )
}
