/*
 * Matches account links by host moreoptions or myaccount, or by the my-account path segment.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object MyAccountMatcher : DeepLinkMatcher<Unit>(
    *arrayOf(
        SimpleHostValidation("moreoptions"),
        SimpleHostValidation("myaccount"),
        SimplePathValidation("my-account"),
    ),
)
