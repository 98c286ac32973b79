/*
 * Matches purchase links. The first matching validation decides the parameters: plain mypurchases
 * links give null, and detail links give a purchase id with an online flag.
 */
package com.pelmebex.activities.deeplink.domain.model

internal data object MyPurchasesMatcher : DeepLinkMatcher<MyPurchasesMatcher.MyPurchasesDetailParams>(
    *arrayOf(
        HostValidation("mypurchases") { null },
        PathValidation("mypurchases") { null },
        PathValidation("my-purchases") { uri ->
            uri.getQueryParameter("purchaseId")?.let {
                // With no purchaseId this returns null. isOnline is true only when type equals
                // "online", so a missing type gives false.
                MyPurchasesDetailParams(it, uri.getQueryParameter("type") == "online")
            }
        },
        HostValidation("purchasedetail") { uri ->
            val purchaseId = uri.pathSegments.lastOrNull() ?: ""
            // Takes the last path segment as the id, or an empty string if there is none. isOnline
            // keeps its default of true.
            MyPurchasesDetailParams(purchaseId)
        },
    ),
) {
    class MyPurchasesDetailParams(
        val purchaseId: String,
        val isOnline: Boolean = true,
    )
}
