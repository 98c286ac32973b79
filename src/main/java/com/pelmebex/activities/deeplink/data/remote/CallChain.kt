package com.pelmebex.activities.deeplink.data.remote

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A chain of calls
 *
 * @param uris a list of uris defined as chain links. Each link in the chain
 *             is expected to be preceded by another call that redirects to it. Only valid
 *             uris (uris whose host is the valid domain) are actually stored as links.
 * @param validDomain a valid domain to be in the chain resolution.
 */
internal class CallChain(
    uris: List<HttpUrl>,
    internal val validDomain: String,
) : UrlProvider {

    private val uris: MutableList<HttpUrl>

    /**
     * Needing one valid-domain uri keeps the list non-empty, so first() and last() never throw.
     */
    init {
        require(
            uris.any { uri ->
                isFromValidDomain(uri)
            }
        ) { "Required at least one uri from valid domain on the chain" }
        // Off-domain uris are dropped, so the fallback is the first valid uri, not necessarily the
        // first given.
        this.uris = uris.filter { uri ->
            isFromValidDomain(uri)
        }.toMutableList()
    }

    constructor(originUrl: String, validDomain: String) : this(
        listOf(originUrl.toHttpUrl()),
        validDomain = validDomain
    )

    private fun isFromValidDomain(url: HttpUrl): Boolean = url.host == validDomain

    /**
     * The most recent redirection to a valid uri
     */
    override fun provideTargetUrl() = uris.last().toString()

    /**
     * The original valid uri
     */
    override fun provideFallbackUrl(): String = uris.first().toString()

    /**
     * @param url to the current uri on the redirection chain
     */
    fun appendCall(url: String) {
        url.toHttpUrl().run {
            // Duplicates and off-domain urls are skipped, so repeated hops can't grow the chain.
            if (!uris.contains(this) && isFromValidDomain(this)) {
                uris.add(this)
            }
        }
    }
}
