/*
 * Holds the detail of one purchase line, with prices kept as strings and a label that defaults to
 * null.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class LineDetailResponse (
    val colorId: String,
    val id: String,
    val originalPrice: String,
    val paidPrice: String,
    val sizeId: String,
    val status: String,
    val label: String? = null,
)
