/*
 * Describes a product image by URL with an optional description.
 */
package com.pelmebex.activities.match.domain.product.entity

data class MatchProduct(
    val imageUrl: String,
    val imageDescription: String?,
)
