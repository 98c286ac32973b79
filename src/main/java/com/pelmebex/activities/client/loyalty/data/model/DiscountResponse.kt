/*
 * Carries LoyaltyInfoResponse's firstDiscount: an applied flag and an integer percentatge.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class DiscountResponse(
    var applied: Boolean,
    var percentatge: Int
)
