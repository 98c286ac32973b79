/*
 * Holds the promotion fragment's parsed values: whether it is applied, its code, its discount and
 * the apply result. The nested types mark which of their fields the adapter requires to be
 * non-null.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionFields(
    val isApplied: Boolean?,
    val code: Code?,
    val discount: Discount?,
    val applyPromoCodeResult: ApplyPromoCodeResult?,
) : Fragment.Data {
    data class Code(
        val name: String?,
        val type: String?,
    )

    data class Discount(
        val amount: Double,
        val currency: String,
        val decimals: Int,
    )

    data class ApplyPromoCodeResult(
        val hasFailed: Boolean,
        val exception: String?,
    )
}
