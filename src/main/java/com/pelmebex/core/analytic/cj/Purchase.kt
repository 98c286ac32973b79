/*
 * One CJ purchase event, which CjEventFactory flattens into request parameters.
 */
package com.pelmebex.core.analytic.cj

data class Purchase(
    val cjevent: String,
    val campaign: CJCampaign,
    val orderId: String,
    val currency: String,
    val coupon: String?,
    val items: List<CjItem>
) : CJEvent
