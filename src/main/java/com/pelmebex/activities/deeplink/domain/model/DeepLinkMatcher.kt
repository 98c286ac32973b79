package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

sealed class DeepLinkMatcher<T> protected constructor(
    internal vararg val validations: UriValidation<T>,
) {
    /**
     * True as soon as one validation accepts the uri.
     */
    fun matches(uri: Uri): Boolean = validations.any { it.matches(uri) }

    // Looks up every sealed matcher object and returns the first one accepting the uri
    companion object {
        fun matches(uri: Uri): DeepLinkMatcher<*>? {
            // Every sealed subclass must be an object. If two matchers accept the same uri, the
            // first in sealedSubclasses order wins.
            val matchers = sealedValues<DeepLinkMatcher<*>>()
            return matchers.find { it.matches(uri) }
        }

        fun matchesAnyDeepLinksFor(uri: Uri) = matches(uri) != null
    }

    /**
     * Accepts the list built by MultiValidation.
     */
    constructor(validations: List<UriValidation<T>>) : this(*validations.toTypedArray())
}
