/*
 * Combines host and path validations for "login"; a match yields Unit and no parameters.
 */
package com.pelmebex.activities.deeplink.domain.model

data object LoginMatcher : DeepLinkMatcher<Unit>(
    SimpleHostValidation("login"),
    SimplePathValidation("login")
)
