/*
 * Serializable payload for navigating to a product list, with an optional title and an analytics
 * list name.
 */
package com.pelmebex.activities.genesiswebviews.editorials.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductListNavigationData(
    val title: String?,
    val analyticsListName: String,
    val products: List<Product>,
)
