package com.pelmebex.activities.client.loyalty.domain.model

/**
 * Percentage holds whole numbers only, so fractional discounts cannot be represented.
 */
data class Discount(
        var applied: Boolean,
        var percentatge: Int//Should this be a float??
)
