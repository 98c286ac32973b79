/*
 * Groups the orders of one purchase with its price summary and two accordion sections.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.presentation.detail.model.PriceSummary

data class PurchaseDetailData(
    val orders: List<OrderDetails>,
    val priceSummary: PriceSummary,
    val firstAcordion: AccordionData,
    val secondAcordion: AccordionData
) {
    /**
     * True only with two or more orders; one order or none gives false.
     */
    val isMultiOrder = orders.size > 1
}
