/*
 * Carries a purchase summary with its orders, price as text and as amount plus currency, type,
 * date and optional country.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import java.util.Date

data class PurchaseItem(
    val active: Boolean,
    val orders: List<PurchaseOrder>,
    val purchaseId: String,
    val totalPrice: String,
    val totalPriceAmount: Double,
    val totalPriceCurrency: String,
    val type: PurchaseOrderType,
    val creationDate: Date,
    val countryIso: String?
) {
    /**
     * Only the Online type counts, so two orders of any other type give false.
     */
    val isMultiOrder get() = orders.size > 1 && type == PurchaseOrderType.Online
}
