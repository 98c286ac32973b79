/*
 * Yields an editorial id from the first path segment on host "editorial", or, through
 * PathValidation("e"), from hashRegex's first capture group over the whole URI.
 */
package com.pelmebex.activities.deeplink.domain.model

data object EditorialMatcher : DeepLinkMatcher<String>(
    HostValidation("editorial") { uri ->
        uri.pathSegments.firstOrNull()
    },
    PathValidation("e") { uri ->
        appLinks.hashRegex.find(uri.toString())?.groupValues?.get(1)
    }
)
