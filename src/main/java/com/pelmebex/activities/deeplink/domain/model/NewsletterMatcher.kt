/*
 * Matches URIs with a newsletter path segment and passes on the relative URL from "newsletter"
 * onward.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object NewsletterMatcher : DeepLinkMatcher<String>(
    *arrayOf(
        PathValidation("newsletter") { uri -> extractRelativeUrl(uri, "newsletter") },
    ),
)
