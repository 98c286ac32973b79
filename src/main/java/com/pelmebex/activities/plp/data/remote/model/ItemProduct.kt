/*
 * Holds one product's sizes, identifier, colour group, sale flag and price, which may be null.
 */
package com.pelmebex.activities.plp.data.remote.model

class ItemProduct(
    val sizes: List<String>,
    val productId: String,
    val colorGroup: String,
    val onSale: Boolean,
    val price: Float?,
)
