/*
 * Holds the campaign and cjevent value taken from attribution data, so createPurchase needs only
 * order details; each EcommerceItem maps to a CjItem from its item_id, price and quantity.
 */
package com.pelmebex.core.analytic.cj

import com.pelmebex.core.analytic.EcommerceItem

internal class TargetedDataFactory(
    private val campaign: CJCampaign,
    private val cjEventValue: String
) : CJDataFactory {

    override fun createPurchase(
        orderId: String,
        currency: String,
        items: List<EcommerceItem>,
        coupon: String?
    ): Purchase = Purchase(
        cjEventValue, campaign, orderId, currency, coupon,
        items = items.map { CjItem(it.item_id, it.price, it.quantity) }
    )
}
