/*
 * Pairs a product and colour id with a line status and an image URL that may be null.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class PurchaseLines(
    val productId: String,
    val colorId: String,
    val status: PurchaseLineStatus,
    val imageUrl: String?
)
