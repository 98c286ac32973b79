/*
 * Converts domain purchase prices into display-ready values for an order's price summary. The
 * total and its optional additional price are copied out as strings. The init block builds an
 * ordered breakdown in which each row is (label, value, key): subtotal rows first, then an
 * optional shipping row, then an optional tax row.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.model

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.PurchasePrice
import com.pelmebex.activities.client.mypurchases.domain.model.ShippingPrice
import com.pelmebex.snackbar.manager.Message

class PriceSummary(
    totalPrice: PurchasePrice,
    tax: PurchasePrice?,
    subtotalPrices: List<PurchasePrice>,
    shippingPrice: ShippingPrice? = null
) {
    val totalPrice: String = totalPrice.mainPrice
    val totalAdditionalPrice: String? = totalPrice.additionalPrice
    /**
     * Each Triple holds a label Message, a value Message and a string key that differs from row to
     * row.
     */
    val priceBreakDown: List<Triple<Message, Message, String>>

    init {
        priceBreakDown = buildList {
            // A single subtotal gets the generic subtotal label and key "subtotalPrice". Otherwise
            // each delivery is numbered from 1 in its label but from 0 in its key. For example,
            // three subtotals give labels 1, 2 and 3 with keys subtotalPrice0 to subtotalPrice2.
            // An empty list adds no subtotal rows.
            if (subtotalPrices.size == 1) {
                add(
                    Triple(
                        Message.StringResource(R.string.myPurchases_online_details_subtotalInfo_text),
                        Message.Text(subtotalPrices.first().mainPrice),
                        "subtotalPrice"
                    )
                )
            } else {
                subtotalPrices.forEachIndexed { index, price ->
                    add(
                        Triple(
                            Message.StringResource(
                                R.string.myPurchases_details_summary_deliveries_text,
                                index + 1
                            ),
                            Message.Text(price.mainPrice),
                            "subtotalPrice$index"
                        )
                    )
                }
            }
            // The shipping row appears only when shippingPrice is non-null. PaidShipping with a
            // null price shows an empty value.
            shippingPrice?.let {
                add(
                    Triple(
                        Message.StringResource(R.string.my_purchases_order_label_shipping),
                        when (it) {
                            ShippingPrice.FreeShipping -> Message.StringResource(R.string.my_purchases_order_label_free)

                            is ShippingPrice.PaidShipping -> Message.Text(it.price?.mainPrice.orEmpty())
                        },
                        "shippingPrice"
                    )
                )
            }
            // No tax row is added when tax is null or when its mainPrice is empty or whitespace
            // only.
            if (tax != null && !tax.mainPrice.isBlank()) {
                add(
                    Triple(
                        Message.StringResource(R.string.myPurchases_online_details_taxesInfo_text),
                        Message.Text(tax.mainPrice),
                        "taxPrice"
                    )
                )
            }
        }
    }
}
