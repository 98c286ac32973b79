/*
 * One product line of an ecommerce event, with price, currency and a quantity defaulting to 1.
 */
package com.pelmebex.core.analytic

class EcommerceItem(
    val item_id: String,
    val item_name: String,
    val item_category: String,
    val item_variant: String,
    val colorId: String,
    val item_brand: String,
    val price: Double,
    val currency: String,
    val quantity : Int = 1
)
