/*
 * Links each order type to the string resource for its label; Unknown carries 0, which is not a
 * valid resource id.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import com.pelmebex.activities.R

sealed class PurchaseOrderType(val orderTypeResource: Int) {
    data object Online : PurchaseOrderType(R.string.my_purchases_order_type_online)
    data object Store : PurchaseOrderType(R.string.my_purchases_order_type_store)
    data object Unknown : PurchaseOrderType(
        orderTypeResource = 0
    )
}
