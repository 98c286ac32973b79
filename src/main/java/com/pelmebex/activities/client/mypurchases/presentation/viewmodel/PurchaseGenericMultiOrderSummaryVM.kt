/*
 * A list row view model that uses the item_generic_multi_order_status_brief layout and shows only
 * a subtitle formatted with the number of orders.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

class PurchaseGenericMultiOrderSummaryVM(nOrders: Int) :
        TypeMarker, PurchaseOrderSummaryVM {

    override fun getItemType(): Int = R.layout.item_generic_multi_order_status_brief

    /**
     * nOrders is turned into a string before formatting, so the resource receives text, not a
     * number.
     */
    val message: TextDefinition = Simple.ResourceString(
        R.string.myPurchases_online_multi_subtitle,
        nOrders.toString())
}
