/*
 * Shipping is either free, as one shared object, or paid with a price that may be null.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

sealed interface ShippingPrice {
    data object FreeShipping : ShippingPrice
    data class PaidShipping(
        val price: PurchasePrice?
    ) : ShippingPrice
}
