/*
 * Single parameterless deep-link target whose analyticsInfo is always the constant
 * my_subscription.
 */
package com.pelmebex.activities.deeplink.domain.model

data object SubscriptionTarget : DeepLinkTarget {
    override val analyticsInfo: String = "my_subscription"
}
