/*
 * Pairs host and path validations for "favorites"; a match carries no parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

data object FavoritesMatcher : DeepLinkMatcher<Unit>(
    SimpleHostValidation("favorites"),
    SimplePathValidation("favorites")
)
