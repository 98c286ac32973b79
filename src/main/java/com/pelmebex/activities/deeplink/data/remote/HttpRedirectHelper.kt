/*
 * Follows the server redirect for a shop link by fetching it once with a fresh OkHttp client and a
 * fresh cookie jar. An interceptor appends each request URL it sees to a CallChain. Links that
 * don't match the redirect patterns return a chain that holds only the origin.
 */
package com.pelmebex.activities.deeplink.data.remote

import kotlin.text.Regex
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal object HttpRedirectHelper {
    /**
     * requiresRedirect reads entry 0 by index, so the order of this list matters.
     */
    val urlThatRequiresFollowingRedirect: List<Regex> = listOf(
        Regex("https?://shop\\.store\\.example/redirect\\.faces.*")
        ,Regex("https?://shop\\.store\\.example/commissionjunction\\.faces.*")
        ,Regex("https?://shop\\.store\\.example/linkshare\\.faces.*")
    )

    /**
     * current references to the shop host require following one redirect to the
     * final target, except external account links
     */
    fun String.requiresRedirect() =
        !(urlThatRequiresFollowingRedirect[0].containsMatchIn(this)
                && contains("op=conta")
                && contains("externa"))
                && urlThatRequiresFollowingRedirect.any { it.matches(this) }

    @Throws(Exception::class)
    fun getRedirectedUrl(originUrl: String): UrlProvider {
        // CallChain throws before any request when the origin cannot be parsed or its host differs
        // from this domain.
        val callChain = CallChain(originUrl, validDomain = "shop.store.example")
        return if (!originUrl.requiresRedirect()) callChain
        else originUrl.toHttpUrlOrNull()?.let { url ->
            val cookieJar = EphemeralCookieJar()
            val client = OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response =
                        chain.let { interceptorChain ->
                            callChain.appendCall(interceptorChain.request().url.toString())
                            chain.proceed(chain.request())
                        }
                })
                .build()

            val call = client.newCall(Request.Builder().url(url).get().build())
            // execute() blocks the calling thread until the response arrives, so this has to run
            // off the main thread.
            val response = call.execute()
            // use closes the response on every path. Only a successful response goes on to
            // analyzeOkHttpRedirects; any other status returns the chain unchanged.
            response.use {
                if (response.isSuccessful) callChain.analyzeOkHttpRedirects(response)
                else callChain
            }
        } ?: callChain
    }
}
