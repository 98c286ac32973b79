/*
 * One filterable item; price may be null, unlike onSale and sizes.
 */
package com.pelmebex.product.data.remote.model

class ItemProduct(
    val sizes: List<String>,
    val productId: String,
    val colorGroup: String,
    val onSale: Boolean,
    val price: Float?
)
