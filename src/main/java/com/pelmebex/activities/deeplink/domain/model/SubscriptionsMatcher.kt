/*
 * Matches via SimpleHostValidation on my-subscriptions and extracts nothing, hence the Unit
 * parameter type.
 */
package com.pelmebex.activities.deeplink.domain.model

data object SubscriptionsMatcher : DeepLinkMatcher<Unit>(
    SimpleHostValidation("my-subscriptions"),
)
