/*
 * Matches through a single privacy-policy path validation and extracts no parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object PrivacyPolicyMatcher : DeepLinkMatcher<Unit>(
    *arrayOf(
        SimplePathValidation("privacy-policy"),
    ),
)
