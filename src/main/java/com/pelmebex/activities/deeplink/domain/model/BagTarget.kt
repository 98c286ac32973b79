/*
 * Singleton deep-link target whose analytics label is fixed to "bag".
 */
package com.pelmebex.activities.deeplink.domain.model

data object BagTarget : DeepLinkTarget {
    override val analyticsInfo: String = "bag"
}
