/*
 * Records a promo code's outcome: whether it applied or failed, its discount, and a nullable
 * PromoCodeException reason.
 */
package com.pelmebex.activities.shoppingbag.domain.model

data class PromotionalCode(
    val isApplied: Boolean,
    val type: String,
    val codeName: String,
    val discountAmount: Double,
    val hasFailed: Boolean,
    val exception: PromoCodeException?
)
