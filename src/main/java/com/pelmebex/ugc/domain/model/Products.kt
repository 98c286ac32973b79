/*
 * Pairs a product sku with its color; PhotoPreview holds lists of these.
 */
package com.pelmebex.ugc.domain.model

data class Products(
    val sku: String,
    val color: String,
)
