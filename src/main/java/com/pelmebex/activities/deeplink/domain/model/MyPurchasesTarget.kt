/*
 * Deep-link target for purchases; clearStack defaults to true and the analytics label is
 * my_purchases.
 */
package com.pelmebex.activities.deeplink.domain.model

internal class MyPurchasesTarget(
    val clearStack: Boolean = true,
) : DeepLinkTarget {
    override val analyticsInfo: String = "my_purchases"
}
