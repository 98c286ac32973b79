/*
 * Purchase payload whose fields CjEventFactory.purchaseParams maps into parameters.
 */
package com.pelmebex.activities.core.analytic.cj

data class Purchase(
    val cjevent: String,
    val orderId: String,
    val currency: String,
    val coupon: String?,
    val items: List<CjItem>
) : CJEvent
