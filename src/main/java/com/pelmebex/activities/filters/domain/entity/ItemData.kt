/*
 * Product fields that filters test; price may be null.
 */
package com.pelmebex.activities.filters.domain.entity

data class ItemData(
    val productId: String,
    val colorGroup: String,
    val sizes: List<String>,
    val price: Float?,
    val onSale: Boolean = false
)
