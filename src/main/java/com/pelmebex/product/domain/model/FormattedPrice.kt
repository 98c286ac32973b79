/*
 * Price text with a required principal part and an optional secondary part.
 */
package com.pelmebex.product.domain.model

data class FormattedPrice(
    val principal: String,
    val secondary: String? = null
)
