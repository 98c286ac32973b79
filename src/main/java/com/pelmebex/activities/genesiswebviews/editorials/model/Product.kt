/*
 * Serializable product, color and look identifiers: AddCartData's fields without the analytics
 * list name.
 */
package com.pelmebex.activities.genesiswebviews.editorials.model

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val productId: String,
    val colorId: String,
    val lookId: String,
)
