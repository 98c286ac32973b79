/*
 * Return terms for one seller; both flags depend only on whether the seller name matches one fixed
 * name, ignoring case.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

class SellerReturnsConditions(
    val sellerName: String,
    val returnPeriod: Int,
    val returnMethods: Set<ReturnMethodContent>
) {

    /**
     * Recomputed on every read; always the opposite of arePartnerConditions.
     */
    val acceptChanges get() = saleByMango()
    val arePartnerConditions get() = !saleByMango()

    fun saleByMango() = sellerName.equals("Mango", ignoreCase = true)
}
