/*
 * Deeplink failure kinds, each keeping the URI or URL that failed in uri.
 */
package com.pelmebex.activities.deeplink.domain.model

sealed class DeeplinkError(val uri: String) {
    class UnmappableUri(uri: String) : DeeplinkError(uri)
    class NoResultsForUrl(url: String) : DeeplinkError(url)
    class UnsupportedUri(uri: String) : DeeplinkError(uri)
}
