/*
 * Matches the stores host only and extracts nothing, so its params are Unit.
 */
package com.pelmebex.activities.deeplink.domain.model

data object StoresMatcher : DeepLinkMatcher<Unit>(
    SimpleHostValidation("stores")
)
