/*
 * Serializable navigation route for the store availability screen, holding the product's
 * identifiers and name as plain strings.
 */
package com.pelmebex.activities.storeavailability.presentation.navigation

import com.pelmebex.product.domain.model.Id
import kotlinx.serialization.Serializable

@Serializable
data class StoreAvailability(
    val productId: String,
    val colorId: String,
    val lookId: String,
    val productName: String,
) {
    /**
     * Copies the three strings out of an Id, so callers can pass the domain id.
     */
    constructor(
        id: Id,
        productName: String
    ) : this(
        productId = id.productId,
        colorId = id.colorId,
        lookId = id.lookId,
        productName = productName
    )
}
