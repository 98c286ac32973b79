/*
 * Declares the loyalty matcher from one SimpleHostValidation and three SimplePathValidation
 * entries, all with Unit parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object LoyaltyMatcher : DeepLinkMatcher<Unit>(
    *arrayOf(
        SimpleHostValidation("mangolikesyou"),
        SimplePathValidation("mangolikesyou"),
        SimplePathValidation("my-mango-likes-you"),
        SimplePathValidation("mango-likes-you"),
    ),
)
