/*
 * Immutable pair of a washing-rule image URL and its description, listed in Tags.washingRules.
 */
package com.pelmebex.product.domain.model

data class WashingRules(
    val imageUrl: String,
    val description: String
)
