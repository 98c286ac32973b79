/*
 * Immutable data class pairing a SimpleGarment with order-specific stock and return flags, size,
 * optional colour and visual references, and price strings.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.core.domain.model.garment.SimpleGarment

data class OrderGarment(
    val simpleGarment: SimpleGarment,
    val outOfStock: Boolean,
    val returned: Boolean,
    val size: String,
    val colorURL: String?,
    val visualReference: String?,
    val standardPrice: String,
    val oldPrice: String?,
    val reducedPrice: String?
)
