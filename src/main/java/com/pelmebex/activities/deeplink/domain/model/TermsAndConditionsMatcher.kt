/*
 * Matches via PathValidation on terms-and-conditions, extracting a String with extractRelativeUrl
 * for that same segment.
 */
package com.pelmebex.activities.deeplink.domain.model

data object TermsAndConditionsMatcher : DeepLinkMatcher<String>(
    PathValidation("terms-and-conditions") { uri ->
        extractRelativeUrl(uri, "terms-and-conditions")
    }
)
